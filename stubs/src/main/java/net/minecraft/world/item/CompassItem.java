// Stand-in for Minecraft's CompassItem.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.level.Level;

public class CompassItem extends Item {
    public CompassItem(Properties properties) {
        super(properties);
    }

    public static GlobalPos getSpawnPosition(Level level) {
        // This always gives the origin, not the world's shared spawn point as in the game.
        return level.dimension() == Level.OVERWORLD ? GlobalPos.of(level.dimension(), BlockPos.ZERO) : null;
    }
}
