package com.quaririo.occultism_extra_spirits.util;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

/**
 * Looks at what a player wears: the curio slots the item tags assign (hands, necklace, head, belt, feet), and for the
 * armour pieces their armour slot too. Absent items read as an empty stack and mode 0.
 */
public class ExtraCuriosUtil {
    /**
     * The first curio slot holding this item. Returns an empty stack when there is none, or when
     * the player has no curios inventory.
     */
    private static ItemStack getCurio(Player player, Item item) {
        return CuriosApi.getCuriosInventory(player).flatMap(inventory -> inventory.findFirstCurio(stack -> stack.is(item)))
                .map(SlotResult::stack).orElse(ItemStack.EMPTY);
    }

    private static ItemStack getWorn(Player player, Item item, EquipmentSlot slot) {
        ItemStack curio = getCurio(player, item);
        // A worn curio wins; otherwise the armour slot counts only if it holds this item. If
        // neither does, the empty curio stack is returned.
        return !curio.isEmpty() || !player.getItemBySlot(slot).is(item) ? curio : player.getItemBySlot(slot);
    }

    public static boolean hasGoldenHand(Player player) {
        // The golden hand counts only when worn as a curio; holding it or carrying it in the
        // inventory does not count.
        return !getCurio(player, OccultismExtraSpiritsItems.GOLDEN_HAND.get()).isEmpty();
    }

    /**
     * The golden hand turns greedy once it absorbed the greedy familiar, which sets its occupied flag.
     */
    public static boolean hasGreedyHand(Player player) {
        return ItemNBTUtil.getOccupied(getCurio(player, OccultismExtraSpiritsItems.GOLDEN_HAND.get()));
    }

    public static ItemStack getAmulet(Player player) {
        return getCurio(player, OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE.get());
    }

    public static boolean hasCrown(Player player) {
        return !getWorn(player, OccultismExtraSpiritsItems.DEMONIC_CROWN.get(), EquipmentSlot.HEAD).isEmpty();
    }

    public static int getCrownMode(Player player) {
        return ItemNBTUtil.getItemMode(getWorn(player, OccultismExtraSpiritsItems.DEMONIC_CROWN.get(), EquipmentSlot.HEAD));
    }

    public static boolean hasSandals(Player player) {
        return !getWorn(player, OccultismExtraSpiritsItems.VENTI_SANDALS.get(), EquipmentSlot.FEET).isEmpty();
    }

    public static int getSandalsMode(Player player) {
        return ItemNBTUtil.getItemMode(getWorn(player, OccultismExtraSpiritsItems.VENTI_SANDALS.get(), EquipmentSlot.FEET));
    }

    public static int getBeltMode(Player player) {
        return ItemNBTUtil.getItemMode(getBeltBackpack(player));
    }

    /**
     * The wings are an elytra, so they are only worn in the chest slot.
     */
    public static boolean hasWings(Player player) {
        return player.getItemBySlot(EquipmentSlot.CHEST).is(OccultismExtraSpiritsItems.ANGELIC_WINGS);
    }

    /**
     * Wings are active once they absorbed an upgraded fire bird, which sets their occupied flag.
     */
    public static boolean getWingsActive(Player player) {
        return hasWings(player) && ItemNBTUtil.getOccupied(player.getItemBySlot(EquipmentSlot.CHEST));
    }

    public static ItemStack getBeltBackpack(Player player) {
        // The belt's armour slot is the legs slot.
        return getWorn(player, OccultismExtraSpiritsItems.INFUSED_BELT.get(), EquipmentSlot.LEGS);
    }

    /**
     * The first main inventory slot holding a belt, or -1.
     */
    public static int getFirstBeltBackpackSlot(Player player) {
        // Searches only the main inventory list, not armour, off hand or curio slots.
        for (int i = 0; i < player.getInventory().items.size(); i++) {
            if (player.getInventory().items.get(i).is(OccultismExtraSpiritsItems.INFUSED_BELT)) return i;
        }
        return -1;
    }

    /**
     * The belt combines both satchels, so the ender satchel is the same belt.
     */
    public static ItemStack getBeltEnderSatchel(Player player) {
        // Callers of either satchel get the same stack, so both always agree.
        return getBeltBackpack(player);
    }

    public static int getFirstBeltEnderSatchelSlot(Player player) {
        return getFirstBeltBackpackSlot(player);
    }
}
