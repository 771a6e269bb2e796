// Stand-in for Minecraft's Screen: size, widgets, input; nothing is drawn.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public abstract class Screen {
    public final Component title;
    public final List<Object> renderables = new ArrayList<>();
    public int width, height;
    protected Font font;
    protected Minecraft minecraft;

    protected Screen(Component title) { this.title = title; }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.width = width;
        // Unlike Minecraft, this init never copies the client's font, so the font field stays
        // null.
        this.height = height;
        init();
    }

    protected void init() {}

    protected void clearWidgets() { renderables.clear(); }

    protected <T> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }

    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {}

    public void onClose() { minecraft.setScreen(null); }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        boolean close = keyCode == GLFW.GLFW_KEY_ESCAPE && shouldCloseOnEsc();
        if (close) onClose();
        return close;
    }

    public boolean charTyped(char c, int modifiers) { return false; }

    public void tick() {}

    public boolean shouldCloseOnEsc() { return true; }

    public boolean isPauseScreen() { return true; }
}
