/*
 * Handles three player-related game events. Right-clicking part of a multipart entity with a
 * forbidden knife applies the knife's hit effect to the parent entity. Levitation is blocked for
 * entities with either of two shield effects or with occupied angelic wings. Fall and wall-crash
 * damage is cancelled for players with the fire wing effect or sandals.
 */
package com.quaririo.occultism_extra_spirits.handlers;

import com.quaririo.occultism_extra_spirits.common.item.ForbiddenKnifeItem;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.quaririo.occultism_extra_spirits.util.ExtraItemNBTUtil;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.entity.PartEntity;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber(modid = "occultism_extra_spirits")
public class PlayerEventHandler {
    //Lets the forbidden knife hit the parent entity when right-clicking a multipart entity part
    @SubscribeEvent
    public static void onPlayerRightClickEntity(PlayerInteractEvent.EntityInteract event) {
        // The stack in the interacting hand decides whether the knife logic runs.
        ItemStack stack = event.getItemStack();
        if (stack.getItem() instanceof ForbiddenKnifeItem item) {
            // Only parts whose parent is a LivingEntity qualify. postHurtEnemy gets that parent as
            // the target and the player as the attacker.
            if (event.getTarget() instanceof PartEntity<?> entity && entity.getParent() instanceof LivingEntity living) {
                item.postHurtEnemy(stack, living, event.getEntity());
                // Swinging the same hand plays the attack animation, since the interaction itself
                // does not swing.
                event.getEntity().swing(event.getHand());
            }
        }
    }

    @SubscribeEvent
    public static void firebirdLevitationImmune(MobEffectEvent.Applicable event) {
        // The checks below run for levitation instances and for events that carry no effect
        // instance.
        if (event.getEffectInstance() == null || event.getEffectInstance().getEffect() == MobEffects.LEVITATION) {
            LivingEntity living = event.getEntity();
            // Either effect marks the event DO_NOT_APPLY, so the levitation instance is rejected.
            if (living.hasEffect(OccultismExtraSpiritsEffects.LEVITATION_SHIELD) || living.hasEffect(OccultismExtraSpiritsEffects.FIRE_WING)) {
                event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
            }
            ItemStack stack = living.getItemBySlot(EquipmentSlot.CHEST);
            // Angelic wings in the chest slot block levitation only when their occupied flag is
            // set.
            if (stack.is(OccultismExtraSpiritsItems.ANGELIC_WINGS) && ExtraItemNBTUtil.getOccupied(stack)) {
                event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
            }
        }
    }

    @SubscribeEvent
    public static void safeFall(LivingIncomingDamageEvent event) {
        LivingEntity living = event.getEntity();
        if (living instanceof Player player) {
            DamageSource source = event.getSource();
            // Covers all fall-tagged damage plus flying into a wall, which applies to horizontal
            // crashes while gliding.
            if (source.is(DamageTypeTags.IS_FALL) || source.is(DamageTypes.FLY_INTO_WALL)) {
                if (player.hasEffect(OccultismExtraSpiritsEffects.FIRE_WING) ||  ExtraCuriosUtil.hasSandals(player)) {
                    // Cancelling the incoming damage event discards the damage entirely, whatever
                    // its amount.
                    event.setCanceled(true);
                }
            }
        }
    }
}
