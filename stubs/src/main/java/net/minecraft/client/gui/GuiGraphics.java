// Stand-in for Minecraft's GuiGraphics: the drawing calls, which draw nothing.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {}

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {}

    public void drawWordWrap(Font font, Component text, int x, int y, int lineWidth, int color) {}
}
