/*
 * Registers the mod's single creative tab, whose display callback lists items in a fixed order.
 * First come the ordinary registered items, then the items flagged for a later position. Last come
 * several preset stacks that have their data components already filled in. The callback runs
 * whenever the game builds the tab's contents, so every build creates new stacks.
 */
package com.quaririo.occultism_extra_spirits.registry;

import com.klikli_dev.occultism.registry.OccultismDataComponents;

import java.util.Objects;

import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismExtraSpiritsCreativeModeTabs {
    /**
     * The tab only exists after this register is attached to the mod event bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "occultism_extra_spirits");

    /**
     * The tab is placed after the vanilla spawn eggs tab, and its icon is read lazily so the wish
     * lamp item only has to be registered by the time the icon is drawn.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> OCCULTISM_EXTRA_SPIRITS = CREATIVE_MODE_TABS.register("occultism_extra_spirits", () -> CreativeModeTab.builder()
        .title(Component.translatable("itemGroup.occultism_extra_spirits"))
        .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
        .icon(() -> OccultismExtraSpiritsItems.WISH_LAMP.get().getDefaultInstance())
        .displayItems((parameters, output) -> {
            OccultismExtraSpiritsItems.ITEMS.getEntries().forEach(i -> {
                // Flagged items are skipped here and picked up only in the second pass, so each
                // registered item appears exactly once.
                if (OccultismExtraSpiritsItems.laterCreativeModTab(i.get())) return;
                var stack = new ItemStack(i.get());
                if (OccultismExtraSpiritsItems.shouldPregenerateSpiritName(i.get())) {
                    // Items that want a pregenerated spirit name show a placeholder string,
                    // because the real name is only given later.
                    stack.set(OccultismDataComponents.SPIRIT_NAME, "(Not yet known)");
                }
                output.accept(stack);
            });
            // Items flagged for a later position are appended after all others
            OccultismExtraSpiritsItems.ITEMS.getEntries().forEach(i -> {
                if (OccultismExtraSpiritsItems.laterCreativeModTab(i.get())) {
                    var stack = new ItemStack(i.get());
                    output.accept(stack);
                }
            });
            // The stacks below are extra copies of items already listed plain above, each carrying
            // preset component values; the integers stored in ITEM_MODE are kept exactly as given.
            var crown = OccultismExtraSpiritsItems.DEMONIC_CROWN.toStack();
            crown.set(OccultismDataComponents.ITEM_MODE, 11111);
            output.accept(crown);
            var wing = OccultismExtraSpiritsItems.ANGELIC_WINGS.toStack();
            wing.set(OccultismDataComponents.OCCUPIED, true);
            // requireNonNull throws if the wings stack has no default attribute modifiers
            // component. Otherwise a creative flight modifier of +1, applied as ADD_VALUE to the
            // chest slot group, is added to the existing modifiers and merged back onto the stack.
            wing.applyComponents(DataComponentMap.builder().set(DataComponents.ATTRIBUTE_MODIFIERS, Objects.requireNonNull(wing.getComponents().get(DataComponents.ATTRIBUTE_MODIFIERS)).withModifierAdded(NeoForgeMod.CREATIVE_FLIGHT, new AttributeModifier(ResourceLocation.withDefaultNamespace("armor." + ArmorItem.Type.CHESTPLATE.getName()), 1, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)).build());
            output.accept(wing);
            var belt = OccultismExtraSpiritsItems.INFUSED_BELT.toStack();
            belt.set(OccultismDataComponents.ITEM_MODE, 1111);
            output.accept(belt);
            var sandals = OccultismExtraSpiritsItems.VENTI_SANDALS.toStack();
            sandals.set(OccultismDataComponents.ITEM_MODE, 111);
            output.accept(sandals);
            var lamp = OccultismExtraSpiritsItems.WISH_LAMP.toStack();
            lamp.set(OccultismDataComponents.OCCUPIED, true);
            lamp.set(OccultismDataComponents.SPIRIT_NAME, "Zorvath");
            output.accept(lamp);
            var amulet = OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE.toStack();
            // 1234567890 is positive and below Integer.MAX_VALUE (2147483647), so it passes the
            // POSITIVE_INT codec that STORED_LIFE uses.
            amulet.set(OccultismExtraSpiritsDataComponents.STORED_LIFE, 1234567890);
            amulet.set(OccultismDataComponents.ITEM_MODE, 1);
            output.accept(amulet);
            var hand = OccultismExtraSpiritsItems.GOLDEN_HAND.toStack();
            hand.set(OccultismDataComponents.OCCUPIED, true);
            hand.set(OccultismDataComponents.STORED_XP, 1);
            output.accept(hand);
        })
        .build());

}
