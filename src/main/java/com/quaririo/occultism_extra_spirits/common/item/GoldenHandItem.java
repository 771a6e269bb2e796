/*
 * Merges blacksmith-upgraded greedy and dragon familiars owned by the player into the hand,
 * storing each as a flag on the stack, then acts on those flags while the hand is carried. The
 * greedy flag lets right-click cycle a pickup radius from 0 to 16 and makes inventory ticks pull
 * nearby item entities into the player. The dragon flag, stored as an XP value of 1, grants dragon
 * greed while the hand is worn as a curio. Both flags give the item its glint and a tooltip line,
 * and each effect also needs the matching familiar to be enabled in the player's familiar
 * settings.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.quaririo.occultism_extra_spirits.util.ExtraItemNBTUtil;
import com.klikli_dev.occultism.common.entity.familiar.DragonFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.GreedyFamiliarEntity;
import com.klikli_dev.occultism.registry.OccultismDataStorage;
import com.klikli_dev.occultism.registry.OccultismEffects;
import com.klikli_dev.occultism.registry.OccultismEntities;
import com.klikli_dev.occultism.registry.OccultismParticles;
import com.klikli_dev.occultism.registry.OccultismSounds;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class GoldenHandItem extends Item {
    public GoldenHandItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        return ExtraItemNBTUtil.getOccupied(stack) || ItemNBTUtil.getStoredXP(stack) > 0;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack stack, @NotNull TooltipContext context, @NotNull List<Component> tooltipComponents, @NotNull TooltipFlag tooltipFlag) {
        super.appendHoverText(stack, context, tooltipComponents, tooltipFlag);
        // The magnetic line shows the current radius mode in gold.
        if (ExtraItemNBTUtil.getOccupied(stack))
            tooltipComponents.add(Component.translatable(this.getDescriptionId() + ".tooltip.magnetic", ChatFormatting.GOLD.toString() + ItemNBTUtil.getItemMode(stack) + ChatFormatting.RESET));
        if (ItemNBTUtil.getStoredXP(stack) > 0)
            tooltipComponents.add(Component.translatable("effect.occultism.dragon_greed"));
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn, @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        //如果在客户端或玩家在副手，取消合成
        if (playerIn.level().isClientSide || hand.equals(InteractionHand.OFF_HAND)) {
            // Nothing is merged on the client or from the off hand, so the familiar stays in the
            // world.
            return InteractionResult.SUCCESS_NO_ITEM_USED;
        } else {
            // Set by either merge below; both are checked on one click, and a flag already set is
            // never set again, so the familiar is only consumed when it adds something.
            boolean absorbed = false;
            //判断是否为贪婪栗鼠，如果是，开启吸附
            if (!ExtraItemNBTUtil.getOccupied(stack) && target instanceof GreedyFamiliarEntity greedy && (greedy.hasBlacksmithUpgrade() && greedy.getFamiliarOwner() == playerIn)) {
                ExtraItemNBTUtil.setOccupied(stack, true);
                absorbed = true;
            }
            //判断是否为龙仆，如果是，设置贪婪模式
            if (ItemNBTUtil.getStoredXP(stack) == 0 && target instanceof DragonFamiliarEntity dragon && (dragon.hasBlacksmithUpgrade() && dragon.getFamiliarOwner() == playerIn)) {
                // An XP value of 1 acts as the dragon flag; later code only tests for a value
                // above zero.
                ItemNBTUtil.setStoredXP(stack, 1);
                absorbed = true;
            }
            //如果absorbed为真，说明发生了融合
            if (absorbed) {
                // The ServerLevel cast relies on the client case having returned above.
                target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1.0f, 1.0f);
                ((ServerLevel) target.level()).sendParticles(
                        OccultismParticles.RED_FIRE_FLAME.get(),
                        target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(),
                        15, 0, 0, 0, 0.01
                );
                // The familiar is consumed: detached from riding and passengers, then discarded.
                target.onRemovedFromLevel(); //从世界移除的回调
                target.stopRiding(); //停止骑乘
                target.ejectPassengers(); //踢出乘客
                target.remove(Entity.RemovalReason.DISCARDED); //移除实体
                playerIn.setItemInHand(hand, stack); //设置物品栏
                return InteractionResult.SUCCESS;
            }
            return super.interactLivingEntity(stack, playerIn, target, hand);
        }
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        //如果为客户端，直接返回
        if (level.isClientSide())
            return InteractionResultHolder.pass(stack);
            //如果开启了吸咐模式，则增加/减少模式
        else if (ExtraItemNBTUtil.getOccupied(stack)) {
            int mode = ItemNBTUtil.getItemMode(stack);
            // Sneaking steps the radius down, otherwise it steps up.
            mode = player.isShiftKeyDown() ? mode - 1 : mode + 1;
            // Wraps within 0 to 16: 16 plus one becomes 0, and 0 minus one becomes 16.
            mode = mode == 17 ? 0 : mode == -1 ? 16 : mode;
            ItemNBTUtil.setItemMode(stack, mode);
            player.setItemInHand(usedHand, stack);
            // The action bar shows the new mode, which is the number of blocks the pickup box
            // grows by around the player.
            player.displayClientMessage(Component.translatable(this.getDescriptionId() + ".message.mode", mode), true);
            return InteractionResultHolder.success(stack);
        }
        // Without the greedy flag the hand falls back to the default item behaviour.
        return super.use(level, player, usedHand);
    }


    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (entity instanceof Player player) {
            // Wearing the hand as a curio enables both effects, while a slot index below 9 only
            // enables the pickup. The dragon greed effect lasts 2 ticks at amplifier 3 with no
            // particles, so it is renewed each tick and lapses almost as soon as the conditions
            // fail.
            boolean equipped = ExtraCuriosUtil.hasGoldenHand(player);
            //如果玩家装备了金手，或者位于快捷栏，判断吸附效果是否存在
            if (equipped || slotId < 9)
                //如果开启吸附模式，且玩家已经解锁Greedy模式
                if (ExtraItemNBTUtil.getOccupied(stack) &&
                        player.getData(OccultismDataStorage.FAMILIAR_SETTINGS.get())
                                .isFamiliarEnabled(OccultismEntities.GREEDY_FAMILIAR_TYPE.get()))
                    //读取玩家范围内的物品
                    for (ItemEntity e : player.level()
                            .getEntitiesOfClass(ItemEntity.class,
                                    player.getBoundingBox().inflate(ItemNBTUtil.getItemMode(stack)),
                                    Entity::isAlive)) {
                        //查看实体是否被禁用吸咐
                        // Items inside the box inflated by the mode are pulled in while the hand
                        // is equipped as a curio or sits in the hotbar (slots 0 to 8), and the
                        // greedy familiar is enabled.
                        boolean isEntityDemagnetized = e.getPersistentData().getBoolean("PreventRemoteMovement");
                        // Entities flagged PreventRemoteMovement in their persistent data are
                        // skipped; the rest go through the item's own touch logic, as if the
                        // player had walked into them.
                        if (!isEntityDemagnetized)
                            //拾取范围内的物品
                            e.playerTouch(player);
                    }
            //如果玩家装备了金手
            if (equipped && ItemNBTUtil.getStoredXP(stack) > 0) {
                //如果玩家已经解锁了Dragon模式
                if (player.getData(OccultismDataStorage.FAMILIAR_SETTINGS.get()).isFamiliarEnabled(OccultismEntities.DRAGON_FAMILIAR.get())) {
                    //添加Dragon Greed药水效果
                    player.addEffect(new MobEffectInstance(OccultismEffects.DRAGON_GREED, 2, 3, false, false));
                }
            }
        }
    }
}
