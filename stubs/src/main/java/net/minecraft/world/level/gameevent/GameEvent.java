// Stand-in for Minecraft's GameEvent.
package net.minecraft.world.level.gameevent;

import net.minecraft.core.Holder;

public final class GameEvent {
    public static final Holder<GameEvent> ELYTRA_GLIDE = Holder.direct(new GameEvent());
}
