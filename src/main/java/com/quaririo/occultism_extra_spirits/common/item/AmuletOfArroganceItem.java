/*
 * Turns owned or captured spirit creatures into a stored-life counter on the stack, then spends
 * that counter to absorb damage to the player. Right-clicking a matching creature in the main hand
 * on the server adds an amount based on its health or max health, sets item mode 1 once the
 * counter reaches 1,000,000, and discards the creature. The static damage listener reads the stack
 * returned by ExtraCuriosUtil.getAmulet for the player. It cancels or reduces incoming damage by
 * drawing down the counter. The stored life and the item mode on the stack are the only state the
 * two paths share.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialUnboundEntity;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.FireBirdEntity;
import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.quaririo.occultism_extra_spirits.util.ExtraItemNBTUtil;
import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.IFamiliar;
import com.klikli_dev.occultism.common.entity.familiar.IesniumGolemEntity;
import com.klikli_dev.occultism.common.entity.familiar.OtherworldBirdEntity;
import com.klikli_dev.occultism.common.entity.possessed.PossessedMob;
import com.klikli_dev.occultism.common.entity.spirit.AfritWildEntity;
import com.klikli_dev.occultism.common.entity.spirit.MaridUnboundEntity;
import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import com.klikli_dev.occultism.common.entity.spirit.demonicpartner.DemonicPartner;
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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.jetbrains.annotations.NotNull;

@EventBusSubscriber(modid = "occultism_extra_spirits")
public class AmuletOfArroganceItem extends Item {
    public AmuletOfArroganceItem(Properties properties) {
        super(properties);
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack,
                                Item.@NotNull TooltipContext pContext,
                                @NotNull List<Component> pTooltipComponents,
                                @NotNull TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
        // The stored life is passed as the translation argument, wrapped in red and reset codes so
        // only the number is coloured.
        pTooltipComponents.add(Component.translatable(this.getDescriptionId() + ".tooltip",
                ChatFormatting.RED.toString() + ExtraItemNBTUtil.getStoredLife(pStack) + ChatFormatting.RESET));
    }

    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        // In this file, mode 1 is set only by the 1,000,000 threshold in interactLivingEntity, so
        // the glint marks a fully charged amulet.
        return ItemNBTUtil.getItemMode(stack) == 1;
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn, @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        // Client-side and off-hand clicks skip absorption and return SUCCESS_NO_ITEM_USED.
        if (!playerIn.level().isClientSide && !hand.equals(InteractionHand.OFF_HAND)) {
            boolean absorbed = false;
            // Cases are tried in order and the first match wins; a case whose guard fails lets
            // later cases try the same target, and unmatched targets leave absorbed false.
            switch (target) {
                // 小精魈
                case SpiritEntity spirit when spirit.isOwnedBy(playerIn) -> {
                    // The float health is truncated before adding, so a spirit at 7.9 health adds
                    // 7.
                    ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) spirit.getHealth());
                    absorbed = true;
                    // The spirit's job is removed before the entity is discarded below.
                    spirit.removeJob();
                }
                // 招魂目标
                case IFamiliar familiar when familiar.getFamiliarOwner() == playerIn -> {
                    // The cast binds before the multiplication: an upgraded familiar at 12.5
                    // health adds 12 * 7 = 84, and a plain one at the same health adds 12 * 3 =
                    // 36.
                    if (familiar.getFamiliarEntity() instanceof FamiliarEntity entity && entity.hasBlacksmithUpgrade()) {
                        ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getHealth() * 7);
                    } else if (familiar.getFamiliarEntity() instanceof OtherworldBirdEntity bird && bird.hasBlacksmithUpgrade()) {
                        ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getHealth() * 7);
                    } else if ((familiar.getFamiliarEntity() instanceof FireBirdEntity fireBird && fireBird.hasBlacksmithUpgrade())) {
                        ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getHealth() * 7);
                    } else {
                        ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getHealth() * 3);
                    }
                    absorbed = true;
                }
                // 附身实体
                case PossessedMob possessed when possessed.basedMob() != null &&
                        possessed.basedMob().create(playerIn.level()) instanceof LivingEntity living -> {
                    ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) living.getMaxHealth());
                    absorbed = true;
                }
                // 恶灵
                case DemonicPartner partner when partner.isOwnedBy(playerIn) -> {
                    // Owned demonic partners yield ten times their truncated current health.
                    ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getHealth() * 10);
                    absorbed = true;
                }
                // 炼铁傀儡
                case IesniumGolemEntity golem when golem.isAlive() -> {
                    // A flat 300 regardless of the golem's health.
                    ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + 300);
                    absorbed = true;
                }
                // 使者
                case AfritWildEntity afrit when afrit.isAlive() ->{
                    // These wild and unbound spirits yield max health, so a wounded one gives the
                    // same as a healthy one.
                    ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getMaxHealth());
                    absorbed = true;
                }
                case MaridUnboundEntity marid when marid.isAlive() -> {
                    ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getMaxHealth());
                    absorbed = true;
                }
                case CelestialUnboundEntity celestial when celestial.isAlive() -> {
                    ExtraItemNBTUtil.setStoredLife(stack, ExtraItemNBTUtil.getStoredLife(stack) + (int) target.getMaxHealth());
                    absorbed = true;
                }
                default -> {
                }
            }
            if (absorbed) {
                // Checked after each absorb; nothing in this file resets the mode, so once reached
                // the amulet stays in mode 1.
                if (ExtraItemNBTUtil.getStoredLife(stack) >= 1000000) {
                    ItemNBTUtil.setItemMode(stack, 1);
                }
                // A null player argument makes the sound audible to every nearby player, including
                // the one clicking.
                target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1f, 1f);
                ((ServerLevel) target.level()).sendParticles(OccultismParticles.RED_FIRE_FLAME.get(), target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(), 15, 0, 0, 0, 0.01);
                // The target is detached from vehicles and passengers before it is discarded, so
                // riders aren't left attached to a removed entity.
                target.onRemovedFromLevel();
                target.stopRiding();
                target.ejectPassengers();
                target.remove(Entity.RemovalReason.DISCARDED);
                // The changed stack is written back into the used hand.
                playerIn.setItemInHand(hand, stack);
                return InteractionResult.SUCCESS;
            }
            // Nothing was absorbed, so the default item interaction decides the result.
            return super.interactLivingEntity(stack, playerIn, target, hand);
        }
        return InteractionResult.SUCCESS_NO_ITEM_USED;
    }

    // 护符用储存的生命抵消伤害
    @SubscribeEvent
    public static void amuletProtection(LivingIncomingDamageEvent event) {
        if (event.getEntity() instanceof Player player) {
            ItemStack amulet = ExtraCuriosUtil.getAmulet(player);
            if (!amulet.isEmpty()) {
                int protect = ExtraItemNBTUtil.getStoredLife(amulet);
                int dmg = (int) event.getAmount();
                // 自焚，无视当前生命并储存
                if (ItemNBTUtil.getItemMode(amulet) == 1 && player == event.getSource().getEntity() && event.getSource().getWeaponItem() != null && event.getSource().getWeaponItem().getItem() instanceof ForbiddenKnifeItem) {
                    event.setCanceled(true);
                    ExtraItemNBTUtil.setStoredLife(amulet, protect + dmg);
                } else if (protect > dmg) {
                    event.setCanceled(true);
                    ExtraItemNBTUtil.setStoredLife(amulet, protect - dmg);
                } else {
                    // The store absorbs what it can: with 3 stored and 8 damage, the player takes
                    // 5 and the store drops to 0.
                    event.setAmount(dmg - protect);
                    ExtraItemNBTUtil.setStoredLife(amulet, 0);
                }
            }
        }
    }
}
