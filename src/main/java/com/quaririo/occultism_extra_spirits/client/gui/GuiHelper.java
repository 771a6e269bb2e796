/*
 * Opens the destiny compass screen on the client with a given dimension and starting coordinate
 * text.
 */
package com.quaririo.occultism_extra_spirits.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class GuiHelper {
    public static void openCompassDestinyGui(final ResourceKey<Level> dimension, final String customX, final String customY, final String customZ) {
        Minecraft minecraft = Minecraft.getInstance();
        // String.valueOf turns a null coordinate into the text "null", which parses to 0 unless
        // the player edits it.
        minecraft.setScreen(new CompassDestinyGui(dimension, String.valueOf(customX), String.valueOf(customY), String.valueOf(customZ)));
    }
}
