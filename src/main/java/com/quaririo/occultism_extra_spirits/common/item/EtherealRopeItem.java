/*
 * Right-clicking a living entity with the rope in the main hand, on the server, binds it: the
 * target gets the spiritual chain effect and heavy resistance for 200 ticks, and the item goes on
 * a 200-tick cooldown for that player. Entity types in the deny-list tag are refused with an
 * action-bar message.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class EtherealRopeItem extends Item {

    public EtherealRopeItem(Properties properties) {
        super(properties);
    }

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

        //玩家不处于冷却
        if (player.getCooldowns().isOnCooldown(this)) return InteractionResult.PASS;

        //如果目标在禁止列表中，就返回
        if (target.getType().is(OccultismExtraSpiritsTags.Entities.ETHEREAL_ROPE_DENY_LIST)) {
            // The message key is built from the item's description id, with the target's name as
            // its argument; true shows it over the hotbar, and no cooldown is set on this path.
            player.displayClientMessage(Component.translatable(this.getDescriptionId() + ".message.target_blocked", target.getName()), true);
            return InteractionResult.FAIL;
        }

        //两个效果
        target.addEffect(new MobEffectInstance(OccultismExtraSpiritsEffects.SPIRITUAL_CHAIN, 200));
        // Amplifier 4 is Resistance V, which in vanilla cancels all damage that resistance applies
        // to, for the same 10 seconds as the chain.
        target.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 200, 4));
        player.getCooldowns().addCooldown(this, 200);

        //挥手
        player.swing(hand);

        return InteractionResult.SUCCESS;
    }
}
