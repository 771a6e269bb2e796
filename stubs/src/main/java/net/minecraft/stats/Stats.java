// Stand-in for Minecraft's Stats: the custom stat ids the mod awards.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public final class Stats {
    public static final ResourceLocation OPEN_ENDERCHEST = ResourceLocation.withDefaultNamespace("open_enderchest");

    private Stats() {
    }
}
