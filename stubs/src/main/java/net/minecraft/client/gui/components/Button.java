// Stand-in for Minecraft's Button: a label and an action.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button {
    private final OnPress onPress;
    private Component message;

    protected Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public void onPress() { onPress.onPress(this); }

    public Component getMessage() { return message; }

    public void setMessage(Component message) { this.message = message; }

    public interface OnPress {
        void onPress(Button button);
    }
}
