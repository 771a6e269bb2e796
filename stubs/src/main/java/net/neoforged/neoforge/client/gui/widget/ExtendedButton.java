// Stand-in for NeoForge's ExtendedButton.
package net.neoforged.neoforge.client.gui.widget;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ExtendedButton extends Button {
    /**
     * Ignores the given bounds, unlike NeoForge.
     */
    public ExtendedButton(int x, int y, int width, int height, Component message, OnPress onPress) {
        super(message, onPress);
    }
}
