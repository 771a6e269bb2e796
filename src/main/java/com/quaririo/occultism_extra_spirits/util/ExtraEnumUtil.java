package com.quaririo.occultism_extra_spirits.util;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

public class ExtraEnumUtil {
    /**
     * Cycles overworld, nether, end and back; any other dimension goes to the overworld.
     */
    public static ResourceKey<Level> nextDimension(ResourceKey<Level> dimension) {
        // For example, a modded dimension goes to the overworld, and the next call from there goes
        // to the nether.
        if (dimension.equals(Level.OVERWORLD)) return Level.NETHER;
        if (dimension.equals(Level.NETHER)) return Level.END;
        return Level.OVERWORLD;
    }
}
