// Stand-in for Minecraft's EnchantmentHelper.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) {
        // Books don't get STORED_ENCHANTMENTS here, unlike Minecraft.
        stack.set(DataComponents.ENCHANTMENTS, enchantments);
    }
}
