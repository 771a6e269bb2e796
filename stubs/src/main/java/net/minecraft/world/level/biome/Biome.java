// Stand-in for Minecraft's Biome: the mod only tags biomes by id.
package net.minecraft.world.level.biome;

public final class Biome {
}
