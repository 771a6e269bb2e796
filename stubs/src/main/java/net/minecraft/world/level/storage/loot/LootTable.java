// Stand-in for Minecraft's LootTable: the mod generates none, so only the type is here.
package net.minecraft.world.level.storage.loot;

public class LootTable {
}
