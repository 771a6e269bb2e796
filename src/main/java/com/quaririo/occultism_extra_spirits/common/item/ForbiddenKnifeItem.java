/*
 * A sword whose hits, and right-clicks on most living entities, wear one point of durability. When
 * the player's crown mode is 11111, they also try to kill the target by several escalating means
 * while hurting the player by a random amount.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.klikli_dev.occultism.common.entity.familiar.IesniumGolemEntity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

import org.jetbrains.annotations.NotNull;

public class ForbiddenKnifeItem extends SwordItem {

    public ForbiddenKnifeItem(Tier tier, Properties properties) {
        super(tier, properties);
    }

    @Override
    public void postHurtEnemy(@NotNull ItemStack stack, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
        if (attacker instanceof Player player) {
            // Non-player attackers and every other mode skip straight to the durability loss
            // below.
            if (ExtraCuriosUtil.getCrownMode(player) == 11111) {
                // The recoil is a random fraction of the target's max health: a roll of 0.25
                // against a target with 20 max health deals 5 to the attacker.
                attacker.hurt(attacker.damageSources().playerAttack(player), RandomSource.create().nextFloat() * target.getMaxHealth()); //对攻击者造成随机反伤
                // Each step runs only if the previous ones left the target alive, and the last one
                // forces its health to zero.
                if (target.isAlive()) target.hurt(attacker.damageSources().generic(), Integer.MAX_VALUE);
                if (target.isAlive()) target.hurt(attacker.damageSources().magic(), Integer.MAX_VALUE);
                if (target.isAlive()) target.hurt(attacker.damageSources().fellOutOfWorld(), Integer.MAX_VALUE);
                if (target.isAlive()) target.hurt(attacker.damageSources().genericKill(), Integer.MAX_VALUE);
                if (target.isAlive()) target.die(attacker.damageSources().genericKill());
                if (target.isAlive()) target.setHealth(0.00F);
            }
        }
        stack.hurtAndBreak(1, attacker, EquipmentSlot.MAINHAND);
    }

    /**
     * Right-clicking runs the same hit logic directly, so durability loss and the crown effect
     * apply without a melee swing; iesnium golems are left alone, but the click still reports
     * success.
     */
    @Override
    public @NotNull InteractionResult interactLivingEntity(
            @NotNull ItemStack stack,
            @NotNull Player player,
            @NotNull LivingEntity target,
            @NotNull InteractionHand hand
    ) {
        //是主手mainHand
        if (hand != InteractionHand.MAIN_HAND) return InteractionResult.PASS;

        //生物存活存活
        if (!target.isAlive()) return InteractionResult.PASS;

        //在服务端上执行
        if (target.level().isClientSide) return InteractionResult.PASS;

        //如果不是IesniumGolem就攻击
        if (!(target instanceof IesniumGolemEntity)) postHurtEnemy(stack, target, player);

        return InteractionResult.SUCCESS;
    }
}
