// Stand-in for Minecraft's client: the level, player, font, open screen, keys and sounds played.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public ClientLevel level;
    public Player player;
    public final Font font = new Font();
    public Screen screen;
    public final Options options = new Options();
    private final SoundManager sounds = new SoundManager();

    public static Minecraft getInstance() { return INSTANCE; }

    public void setScreen(Screen screen) {
        this.screen = screen;
        // This stub always sizes a new screen 400 by 300, where Minecraft uses the window's scaled
        // size.
        if (screen != null) screen.init(this, 400, 300);
    }

    public SoundManager getSoundManager() { return sounds; }

    public static class Options {
        public final KeyMapping keyJump = new KeyMapping("key.jump");
    }

    public static class SoundManager {
        public final List<SimpleSoundInstance> played = new ArrayList<>();

        public void play(SimpleSoundInstance sound) { played.add(sound); }
    }
}
