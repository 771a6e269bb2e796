// Stand-in for Minecraft's KeyMapping: held state; pressing queues a click.
package net.minecraft.client;

public class KeyMapping {
    private boolean down;
    private int clicks;

    public KeyMapping(String name) {}

    public boolean isDown() { return down; }

    /**
     * Unlike Minecraft, pressing here also queues a click.
     */
    public void setDown(boolean down) {
        clicks += down ? 1 : 0;
        this.down = down;
    }

    public boolean consumeClick() { return clicks > 0 && clicks-- > 0; }
}
