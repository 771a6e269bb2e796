// Stand-in for Minecraft's EditBox: filtered text; when focused, takes typing and backspace.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

public class EditBox {
    private String value = "";
    private int maxLength = 32;
    private boolean focused;
    private Predicate<String> filter = s -> true;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {}

    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }

    public void setVisible(boolean visible) {}

    public void setTextColor(int color) {}

    public void setFocused(boolean focused) { this.focused = focused; }

    public void setFilter(Predicate<String> filter) { this.filter = filter; }

    public String getValue() { return value; }

    public void setValue(String value) {
        if (filter.test(value)) this.value = value.substring(0, Math.min(value.length(), maxLength));
    }

    public boolean charTyped(char c, int modifiers) {
        if (focused) setValue(value + c);
        return focused;
    }

    public boolean keyPressed(int keyCode, int scanCode, int modifiers) {
        // Only backspace is handled here; Minecraft's EditBox also handles delete, the arrow keys,
        // home, end and clipboard keys.
        boolean back = focused && keyCode == GLFW.GLFW_KEY_BACKSPACE;
        if (back && !value.isEmpty()) setValue(value.substring(0, value.length() - 1));
        return back;
    }
}
