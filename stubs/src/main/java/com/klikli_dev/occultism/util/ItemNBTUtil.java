// Stand-in for Occultism's ItemNBTUtil: component access.
package com.klikli_dev.occultism.util;

import static com.klikli_dev.occultism.registry.OccultismDataComponents.*;

import net.minecraft.world.item.ItemStack;

public class ItemNBTUtil {
    public static int getItemMode(ItemStack stack) { return stack.getOrDefault(ITEM_MODE, 0); }

    public static void setItemMode(ItemStack stack, int mode) { stack.set(ITEM_MODE, mode); }

    public static boolean getOccupied(ItemStack stack) { return stack.getOrDefault(OCCUPIED, false); }

    public static void setOccupied(ItemStack stack, boolean occupied) { stack.set(OCCUPIED, occupied); }

    public static int getStoredXP(ItemStack stack) { return stack.getOrDefault(STORED_XP, 0); }

    public static void setStoredXP(ItemStack stack, int xp) { stack.set(STORED_XP, xp); }

    public static String getBoundSpiritName(ItemStack stack) { return stack.getOrDefault(SPIRIT_NAME, ""); }

    public static void setBoundSpiritName(ItemStack stack, String name) { stack.set(SPIRIT_NAME, name); }
}
