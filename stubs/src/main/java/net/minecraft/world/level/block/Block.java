// Stand-in for Minecraft's Block: the mod places none, so only the type is here.
package net.minecraft.world.level.block;

public class Block {
}
