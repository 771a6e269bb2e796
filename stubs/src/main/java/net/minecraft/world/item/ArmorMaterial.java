// Stand-in for Minecraft's ArmorMaterial.
package net.minecraft.world.item;

import java.util.Map;

/**
 * The game's record also holds equip sound, repair ingredient, layers, toughness and knockback
 * resistance.
 */
public record ArmorMaterial(Map<ArmorItem.Type, Integer> defense, int enchantmentValue) {
    public static final class Layer {
    }
}
