// Stand-in for Minecraft's Enchantment: only its maximum level.
package net.minecraft.world.item.enchantment;

public record Enchantment(int maxLevel) {
}
