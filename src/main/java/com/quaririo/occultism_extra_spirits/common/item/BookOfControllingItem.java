/*
 * An item that stores one of three spirit job modes on its stack through ItemNBTUtil: 0 is
 * crushing, 1 is smelting, 2 is crystal work. Using the item on the server changes the mode, and
 * it shows the new job name to the player. Right-clicking a CelestialEntity owned by the player
 * gives it the job for the current mode. Right-clicking a weakened CelestialUnboundEntity while
 * the other hand holds a trinity gem uses up one gem. It then spawns a player-owned
 * CelestialEntity in its place with that job and removes the unbound one. The tooltip reads the
 * same mode value, so it matches what a click would assign.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;
import com.quaririo.occultism_extra_spirits.common.entity.CelestialUnboundEntity;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsJobs;
import com.klikli_dev.occultism.common.entity.job.SpiritJob;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.event.EventHooks;

import org.jetbrains.annotations.NotNull;

public class BookOfControllingItem extends Item {
    public BookOfControllingItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void appendHoverText(ItemStack pStack, TooltipContext pContext, List<Component> pTooltipComponents, TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
        pTooltipComponents.add(Component.translatable(this.getDescriptionId()+".tooltip"));
        // The switch has no default, so a stored mode outside 0 to 2 adds no job line, but the
        // cycle hint below is still added.
        switch (ItemNBTUtil.getItemMode(pStack)) {
            case 0:{
                pTooltipComponents.add(Component.translatable("job.occultism.crush_tier5").withStyle(ChatFormatting.GOLD));
                break;
            }
            case 1:{
                pTooltipComponents.add(Component.translatable("job.occultism.smelt_tier5").withStyle(ChatFormatting.GOLD));
                break;
            }
            case 2:{
                pTooltipComponents.add(Component.translatable("job.occultism.crystal_tier5").withStyle(ChatFormatting.GOLD));
                break;
            }
        }
        pTooltipComponents.add(Component.translatable(this.getDescriptionId()+".tooltip.cycle").withStyle(ChatFormatting.GRAY));
    }



    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(Level pLevel, Player pPlayer, @NotNull InteractionHand pUsedHand) {
        ItemStack itemStack = pPlayer.getItemInHand(pUsedHand);
        // The mode change and the message run only on the server side; on the client the method
        // goes straight to the super call.
        if (!pLevel.isClientSide){
            int mode = ItemNBTUtil.getItemMode(itemStack);
            if (pPlayer.isShiftKeyDown()){
                // Sneaking steps one mode back, since adding 2 mod 3 maps 0 to 2, 1 to 0 and 2 to
                // 1. A plain use adds 1 and maps 0 to 1, 1 to 2 and 2 to 0.
                ItemNBTUtil.setItemMode(itemStack,(mode+2)%3);
            }else{
                ItemNBTUtil.setItemMode(itemStack,(mode+1)%3);
            }
            // The mode is read again after the write, so the message names the new mode and not
            // the old one.
            switch (ItemNBTUtil.getItemMode(itemStack)) {
                case 0:{
                    // Passing true shows the text above the hotbar instead of in chat.
                    pPlayer.displayClientMessage(Component.translatable("job.occultism.crush_tier5"), true);
                    break;
                }
                case 1:{
                    pPlayer.displayClientMessage(Component.translatable("job.occultism.smelt_tier5"), true);
                    break;
                }
                case 2:{
                    pPlayer.displayClientMessage(Component.translatable("job.occultism.crystal_tier5"), true);
                    break;
                }
            }
            pPlayer.setItemInHand(pUsedHand,itemStack);
        }


        // The returned result comes from Item.use, whatever the mode change did.
        return super.use(pLevel, pPlayer, pUsedHand);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        // All work below runs only on the server, so the cast to ServerLevelAccessor further down
        // always has a server level.
        if (target.level().isClientSide) return InteractionResult.SUCCESS;
        // Only a spirit owned by the clicking player has its job replaced, and a new job object is
        // made for every assignment.
        if (target instanceof CelestialEntity targetSpirit && targetSpirit.isOwnedBy(player)) {
            switch (ItemNBTUtil.getItemMode(stack)) {
                case 0:{
                    SpiritJob job = OccultismExtraSpiritsJobs.CRUSH_TIER5.get().create(targetSpirit);
                    targetSpirit.setJob(job);
                    break;
                }
                case 1:{
                    SpiritJob job = OccultismExtraSpiritsJobs.SMELT_TIER5.get().create(targetSpirit);
                    targetSpirit.setJob(job);
                    break;
                }
                case 2:{
                    SpiritJob job = OccultismExtraSpiritsJobs.CRYSTAL_TIER5.get().create(targetSpirit);
                    targetSpirit.setJob(job);
                    break;
                }
            }
        }
        // This check does not depend on the one above. For a target with max health 40, health 12
        // gives 0.3 and passes, while 13 gives 0.325 and fails.
        if (target instanceof CelestialUnboundEntity unboundEntity && target.getHealth()/ target.getMaxHealth() <=0.3) {
            // The gem must be in whichever hand is not holding the book.
            ItemStack offStack = hand.equals(InteractionHand.MAIN_HAND)?player.getItemInHand(InteractionHand.OFF_HAND):player.getItemInHand(InteractionHand.MAIN_HAND);
            if (offStack.is(OccultismItems.TRINITY_GEM_ITEM)){
                offStack.shrink(1);
                Level level = target.level();
                CelestialEntity worker = OccultismExtraSpiritsEntities.CELESTIAL_TYPE.get().create(level);
                if (worker != null) {
                    // The spawn is finalized as a summoned mob, using the difficulty at the block
                    // under the target.
                    EventHooks.finalizeMobSpawn(worker, (ServerLevelAccessor)level, level.getCurrentDifficultyAt(target.getOnPos()), MobSpawnType.MOB_SUMMONED, null);
                    // The new spirit takes the target's position, body yaw and previous pitch, so
                    // it appears where the unbound one stood.
                    worker.absMoveTo(target.getX(), target.getY(), target.getZ(), target.yBodyRot, target.xRotO);
                    worker.setOwnerUUID(player.getUUID());
                    // The job follows the same mode mapping as for an owned spirit above.
                    switch (ItemNBTUtil.getItemMode(stack)) {
                        case 0:{
                            SpiritJob job = OccultismExtraSpiritsJobs.CRUSH_TIER5.get().create(worker);
                            worker.setJob(job);
                            break;
                        }
                        case 1:{
                            SpiritJob job = OccultismExtraSpiritsJobs.SMELT_TIER5.get().create(worker);
                            worker.setJob(job);
                            break;
                        }
                        case 2:{
                            SpiritJob job = OccultismExtraSpiritsJobs.CRYSTAL_TIER5.get().create(worker);
                            worker.setJob(job);
                            break;
                        }
                    }
                    level.addFreshEntity(worker);
                    // The unbound entity is discarded only after the replacement has been added to
                    // the level.
                    unboundEntity.remove(Entity.RemovalReason.DISCARDED);
                }
            }
        }

        // SUCCESS is returned on every server path, even when the target matched neither branch.
        return InteractionResult.SUCCESS;
    }
}
