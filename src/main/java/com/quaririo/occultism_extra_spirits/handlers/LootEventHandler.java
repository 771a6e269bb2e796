/*
 * Adds gold-themed rewards for player attacks. When a player damages an entity while wearing one
 * of two hand curios, the victim gets the golden touched effect. While that effect is active, each
 * hit gives the player gold nuggets or a random tagged drop. On death, golden touched on the
 * victim also multiplies the extra experience granted by the killer's dragon greed effect.
 * goldenNuggets applies the effect that onExpDrop later reads from the dying entity.
 */
package com.quaririo.occultism_extra_spirits.handlers;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;
import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.klikli_dev.occultism.registry.OccultismEffects;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingExperienceDropEvent;

@EventBusSubscriber(modid = "occultism_extra_spirits")
public class LootEventHandler {

    @SubscribeEvent
    public static void onExpDrop(LivingExperienceDropEvent event) {
        // A drop of zero is left untouched, so entities that give no experience never gain any
        // from these bonuses.
        if (event.getDroppedExperience() == 0) {
            return;
        }
        Player player = event.getAttackingPlayer();
        if (player != null) {
            MobEffectInstance effect = player.getEffect(OccultismEffects.DRAGON_GREED);
            if (effect == null) {
                return;
            }
            MobEffectInstance touched = event.getEntity().getEffect(OccultismExtraSpiritsEffects.GOLDEN_TOUCHED);
            if (touched == null) {
                // Without golden touched the bonus is greed amplifier plus one. For example,
                // amplifier 0 adds 1 and amplifier 2 adds 3.
                event.setDroppedExperience(event.getDroppedExperience() + (effect.getAmplifier() + 1));
            }
            else {
                // With golden touched the greed bonus is multiplied by the touched amplifier plus
                // two. For example, greed amplifier 1 with touched amplifier 2 adds 2 × 4 = 8.
                event.setDroppedExperience(event.getDroppedExperience() + (effect.getAmplifier() + 1) * (touched.getAmplifier() + 2));
            }
        }
    }

    @SubscribeEvent
    public static void goldenNuggets(LivingDamageEvent.Post event) {
        if (event.getSource().getEntity() instanceof Player player) {
            // The greedy hand is checked first, so wearing both curios gives amplifier 2 rather
            // than the golden hand's default amplifier 0. Either way the effect lasts 100 ticks,
            // which is 5 seconds.
            if (ExtraCuriosUtil.hasGreedyHand(player)) {
                event.getEntity().addEffect(new MobEffectInstance(OccultismExtraSpiritsEffects.GOLDEN_TOUCHED, 5 * 20, 2));
            } else if (ExtraCuriosUtil.hasGoldenHand(player)) {
                event.getEntity().addEffect(new MobEffectInstance(OccultismExtraSpiritsEffects.GOLDEN_TOUCHED, 5 * 20));
            }
            // Read after adding, so an effect still active from an earlier hit also counts when
            // neither curio is worn.
            MobEffectInstance touched = event.getEntity().getEffect(OccultismExtraSpiritsEffects.GOLDEN_TOUCHED);
            if (touched != null) {
                // While the target is still alive and the weapon is not the forbidden butcher
                // knife, nuggets are given. A killing blow or a hit with that knife takes the
                // tagged-drop branch instead.
                if (event.getEntity().getHealth() > 0 && (event.getSource().getWeaponItem() == null || !event.getSource().getWeaponItem().is(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE))) {
                    ItemStack stack = new ItemStack(Items.GOLD_NUGGET);
                    // The count is damage × (amplifier + 1), truncated. For example, 3.5 damage at
                    // amplifier 2 gives 10 nuggets, and damage under 1 at amplifier 0 gives a
                    // count of 0.
                    stack.setCount((int) (event.getNewDamage() * (touched.getAmplifier() + 1)));
                    player.addItem(stack);
                }
                else {
                    // Proceeds only when the tag exists and holds at least one item, so the random
                    // bound below is at least 1.
                    if (!BuiltInRegistries.ITEM.getTag(OccultismExtraSpiritsTags.Items.GOLDEN_HAND_DROPS)
                            .map(holders -> holders.stream().findAny().isEmpty()).orElse(true)) {
                        ItemStack[] drops = Ingredient.of(OccultismExtraSpiritsTags.Items.GOLDEN_HAND_DROPS).getItems();
                        // A fresh random source picks an index from 0 up to drops.length minus
                        // one.
                        player.addItem(drops[RandomSource.create().nextInt(0, drops.length)]);
                    }
                }
            }
        }
    }

}
