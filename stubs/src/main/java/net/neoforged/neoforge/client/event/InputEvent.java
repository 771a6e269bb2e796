// Stand-in for NeoForge's InputEvent, a game-bus event.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class InputEvent extends Event {
    public static class Key extends InputEvent {
        private final int key, action;

        public Key(int key, int action) {
            this.key = key;
            this.action = action;
        }

        public int getKey() { return key; }

        public int getAction() { return action; }
    }

    public abstract static class MouseButton extends InputEvent {
        public static class Post extends MouseButton {
        }
    }
}
