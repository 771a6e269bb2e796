/*
 * Turns familiars into upgrades for a sandals armor piece and applies those upgrades to the player
 * each tick. The stack's item mode packs three decimal digits: ones for the deer upgrade (speed
 * and step height), tens for the mummy upgrade (dodge) and hundreds for the otherworld bird
 * upgrade (double jump and airborne jump boost). interactLivingEntity absorbs an owned familiar to
 * set a digit or add an enchantment. inventoryTick reads the mode through ExtraCuriosUtil and
 * grants effects. appendHoverText decodes the same digits for the tooltip. A static event handler
 * cancels farmland trampling for players wearing the sandals.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.klikli_dev.occultism.common.entity.familiar.BlacksmithFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.DeerFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.DragonFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.GuardianFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.MummyFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.OtherworldBirdEntity;
import com.klikli_dev.occultism.registry.OccultismDataComponents;
import com.klikli_dev.occultism.registry.OccultismDataStorage;
import com.klikli_dev.occultism.registry.OccultismEffects;
import com.klikli_dev.occultism.registry.OccultismEntities;
import com.klikli_dev.occultism.registry.OccultismParticles;
import com.klikli_dev.occultism.registry.OccultismSounds;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EventBusSubscriber(modid = "occultism_extra_spirits")
public class VentiSandalsItem extends ArmorItem {
    /**
     * Fixed armor model texture in this mod's namespace, returned by getArmorTexture.
     */
    public final static ResourceLocation TEXTURE = ResourceLocation
            .fromNamespaceAndPath("occultism_extra_spirits", "textures/item/armor/venti_sandals_model.png");

    public VentiSandalsItem(Holder<ArmorMaterial> materialIn, Type type, Properties builder) {
        super(materialIn, type, builder);
    }


    /**
     * Returning false for every pair means no item can act as repair material for the sandals.
     */
    @Override
    public boolean isValidRepairItem(@NotNull ItemStack pToRepair, @NotNull ItemStack pRepair) {
        return false;
    }

    /**
     * The same texture is returned for every slot, layer and model, so the sandals render
     * identically in all cases.
     */
    @Override
    public @Nullable ResourceLocation getArmorTexture(@NotNull ItemStack stack, @NotNull Entity entity, @NotNull EquipmentSlot slot, ArmorMaterial.@NotNull Layer layer, boolean innerModel) {
        return TEXTURE;
    }

    /**
     * The sandals glint once any upgrade digit is set (mode above 0) or the stack carries any
     * enchantment.
     */
    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        return ItemNBTUtil.getItemMode(stack) > 0 || stack.isEnchanted();
    }

    /**
     * Lets whoever wears the sandals stand on powdered snow instead of sinking.
     */
    @Override
    public boolean canWalkOnPowderedSnow(@NotNull ItemStack stack, @NotNull LivingEntity wearer) {
        return true;
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
        // Each upgrade is one decimal digit of mode, tested by parity. For example, mode 101 shows
        // the speed and step-height lines and the double-jump line, but not the dodge line.
        int mode = ItemNBTUtil.getItemMode(pStack);
        if (mode % 2 == 1) {
            pTooltipComponents.add(Component.translatable("effect.minecraft.speed").withStyle(ChatFormatting.GRAY));
            pTooltipComponents.add(Component.translatable("effect.occultism.step_height").withStyle(ChatFormatting.GRAY));
        }
        // Tens digit: floor(101 / 10) = 10, and 10 % 2 = 0, so mode 101 has no dodge line.
        if (Math.floor(mode / 10d) % 2 == 1) {
            pTooltipComponents.add(Component.translatable("effect.occultism.mummy_dodge").withStyle(ChatFormatting.GRAY));
        }
        // Hundreds digit: floor(101 / 100) = 1, which is odd, so mode 101 lists double jump.
        if (Math.floor(mode / 100d) % 2 == 1) {
            pTooltipComponents.add(Component.translatable("effect.occultism.double_jump").withStyle(ChatFormatting.GRAY));
        }
        pTooltipComponents.add(Component.translatable(this.getDescriptionId() + ".tooltip").withStyle(ChatFormatting.GRAY));
    }

    /**
     * Runs each tick while the stack is in an entity's inventory, but only players get effects.
     * The mode comes from ExtraCuriosUtil.getSandalsMode(player), not from this stack. Every
     * effect lasts 2 ticks and is ambient with particles hidden, so it must be reapplied each tick
     * and ends shortly after the sandals or the matching familiar setting are gone. Each upgrade
     * also needs its familiar type enabled in the player's FAMILIAR_SETTINGS data.
     */
    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        if (entity instanceof Player player) {
            int mode = ExtraCuriosUtil.getSandalsMode(player);
            if (mode % 2 == 1 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.DEER_FAMILIAR.get())){
                // Amplifier 2 is Speed III. Step height is applied at its base level.
                player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 2, 2, true, false));
                player.addEffect(new MobEffectInstance(OccultismEffects.STEP_HEIGHT, 2, 0, true, false));
            }
            if (Math.floor(mode / 10d) % 2 == 1 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.MUMMY_FAMILIAR.get())) {
                // With a crown present the dodge amplifier rises from 2 to 3.
                int dodgeAmplifier = ExtraCuriosUtil.hasCrown(player) ? 3 : 2;
                player.addEffect(new MobEffectInstance(OccultismEffects.MUMMY_DODGE, 2, dodgeAmplifier, true, false));
            }
            // This branch tests mode >= 100 rather than the parity of the hundreds digit.
            if(mode >= 100 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.OTHERWORLD_BIRD.get())) {
                player.addEffect(new MobEffectInstance(OccultismEffects.DOUBLE_JUMP, 2, 63, true, false));
                // Jump boost is given only while airborne: amplifier 9 when ExtraCuriosUtil
                // reports active wings, otherwise 4.
                if(!player.onGround()) {
                    if (ExtraCuriosUtil.getWingsActive(player)) {
                        player.addEffect(new MobEffectInstance(MobEffects.JUMP, 2, 9, true, false));
                    } else {
                        player.addEffect(new MobEffectInstance(MobEffects.JUMP, 2, 4, true, false));
                    }
                }
            }
        }
    }

    /**
     * Server-side, main-hand right click on a living entity. It absorbs a familiar into the
     * sandals when that familiar grants something the stack lacks, then removes the familiar. If
     * nothing applies, the vanilla interaction runs.
     */
    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn, @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        // The client, and the off hand on the server, return SUCCESS_NO_ITEM_USED without touching
        // the stack.
        if (!playerIn.level().isClientSide && !hand.equals(InteractionHand.OFF_HAND)) {
            int mode = ItemNBTUtil.getItemMode(stack);
            // The bird needs the player as owner, the blacksmith upgrade and an unset hundreds
            // digit. Adding 100 sets that digit, so mode 11 becomes 111. A second bird is refused
            // because the digit is then odd.
            if (target instanceof OtherworldBirdEntity bird && (bird.isOwnedBy(playerIn) && bird.hasBlacksmithUpgrade() && Math.floor(mode / 100d) % 2 == 0)){
                stack.set(OccultismDataComponents.ITEM_MODE, mode + 100);
                target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1f, 1f);
                ((ServerLevel) target.level()).sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(), target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(), 15, 0d, 0d, 0d, 0.01d);
                // Runs the familiar's removal hook, detaches it from any mount and its riders,
                // then discards it without a death.
                bird.getFamiliarEntity().onRemovedFromLevel();
                bird.stopRiding();
                bird.ejectPassengers();
                bird.remove(Entity.RemovalReason.DISCARDED);
                // Puts the modified stack back into the hand that was used.
                playerIn.setItemInHand(hand, stack);
                return InteractionResult.SUCCESS;
            }
            // The familiar must be owned by this player. Enchantments are collected into a mutable
            // copy so that several changes can be written back in one call, and only when
            // something was absorbed.
            if (target instanceof FamiliarEntity familiar && familiar.getFamiliarOwner() == playerIn) {
                boolean absorbed = false;
                Registry<Enchantment> enchantmentRegistry = target.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
                ItemEnchantments.Mutable finalEnchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                stack.getTagEnchantments().entrySet().forEach((ench) -> finalEnchants.set(ench.getKey(), ench.getIntValue()));
                // Deer with the blacksmith upgrade sets the ones digit, for example mode 100
                // becomes 101. It is skipped if the digit is already odd.
                if (target instanceof DeerFamiliarEntity && familiar.hasBlacksmithUpgrade() && mode % 2 == 0) {
                    stack.set(OccultismDataComponents.ITEM_MODE, mode + 1);
                    absorbed = true;
                }
                // Mummy with the blacksmith upgrade sets the tens digit, for example 101 becomes
                // 111.
                if (target instanceof MummyFamiliarEntity && familiar.hasBlacksmithUpgrade() && Math.floor(mode / 10d) % 2 == 0) {
                    stack.set(OccultismDataComponents.ITEM_MODE, mode + 10);
                    absorbed = true;
                }
                if (target instanceof DragonFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING)) < 1) {
                    finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING), 1);
                    absorbed = true;
                }
                // Blacksmith raises Unbreaking to exactly 10 whenever the current level is below
                // 10, replacing the lower level.
                if (target instanceof BlacksmithFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING)) < 10) {
                    finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING), 10);
                    absorbed = true;
                }
                if (target instanceof GuardianFamiliarEntity guardianFamiliar && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION)) < guardianFamiliar.getLives()) {
                    finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION), guardianFamiliar.getLives());
                    absorbed = true;
                }
                // Without any gain the familiar is left alive and the call falls through to the
                // vanilla interaction.
                if (absorbed) {
                    EnchantmentHelper.setEnchantments(stack, finalEnchants.toImmutable());
                    target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1f, 1f);
                    ((ServerLevel) target.level()).sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(), target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(), 15, 0d, 0d, 0d, 0.01d);
                    familiar.getFamiliarEntity().onRemovedFromLevel();
                    familiar.stopRiding();
                    familiar.ejectPassengers();
                    familiar.remove(Entity.RemovalReason.DISCARDED);
                    playerIn.setItemInHand(hand, stack);
                    return InteractionResult.SUCCESS;
                }
            }
            return super.interactLivingEntity(stack, playerIn, target, hand);
        }
        return InteractionResult.SUCCESS_NO_ITEM_USED;
    }

    @SubscribeEvent
    public static void onTrample(final BlockEvent.FarmlandTrampleEvent event) {
        if(event.getEntity() instanceof Player player && ExtraCuriosUtil.hasSandals(player)) {
            event.setCanceled(true);
        }
    }
}
