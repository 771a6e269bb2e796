/*
 * Per-stack data access for the mod's items. The occupied flag is passed straight to Occultism's
 * ItemNBTUtil, so both mods read and write the same flag. Stored life is kept in this mod's own
 * STORED_LIFE data component.
 */
package com.quaririo.occultism_extra_spirits.util;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsDataComponents;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import net.minecraft.world.item.ItemStack;

/**
 * Reads and writes this mod's stack data the way Occultism's ItemNBTUtil does for its own.
 */
public class ExtraItemNBTUtil {
    public static boolean getOccupied(ItemStack stack) {
        return ItemNBTUtil.getOccupied(stack);
    }

    public static void setOccupied(ItemStack stack, boolean occupied) {
        ItemNBTUtil.setOccupied(stack, occupied);
    }

    public static int getStoredLife(ItemStack stack) {
        // Reads 0 for a stack that never had stored life set.
        return stack.getOrDefault(OccultismExtraSpiritsDataComponents.STORED_LIFE, 0);
    }

    public static void setStoredLife(ItemStack stack, int storedLife) {
        stack.set(OccultismExtraSpiritsDataComponents.STORED_LIFE, storedLife);
    }
}
