/*
 * Lets a main-hand right-click on the server draw one galactic essence out of an unbound
 * galactical; every other use falls back to the default item interaction.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.common.entity.GalacticalUnboundEntity;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.registry.OccultismSounds;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

/**
 * Extracts galactic essence from an unbound galactical, hurting it; each extraction costs one durability.
 */
public class EssenceAccessorItem extends Item {
    public EssenceAccessorItem(Properties properties) {
        super(properties);
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn, @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        // Client side, the off hand and any other target all fall through.
        if (playerIn.level().isClientSide || hand.equals(InteractionHand.OFF_HAND) || !(target instanceof GalacticalUnboundEntity)) {
            return super.interactLivingEntity(stack, playerIn, target, hand);
        }
        // Reaching into the spirit costs it a tenth of its max health.
        target.hurt(playerIn.damageSources().playerAttack(playerIn), target.getMaxHealth() / 10);
        playerIn.addItem(new ItemStack(OccultismExtraSpiritsItems.GALACTIC_ESSENCE.get()));
        target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1f, 1f);
        // Takes one point of durability from the main-hand item, which breaks when it runs out.
        stack.hurtAndBreak(1, playerIn, EquipmentSlot.MAINHAND);
        return InteractionResult.SUCCESS;
    }
}
