/*
 * Turns an armor crown into a store of absorbed familiars. interactLivingEntity feeds a familiar
 * the player owns into the stack's item mode number and enchantments, then removes the familiar.
 * The other members read that number back: the tooltip and inventoryTick use the three effect
 * digits, and two event handlers, registered through the class annotation, make mobs peaceful and
 * block blindness. inventoryTick and the handlers read the worn crown through ExtraCuriosUtil, not
 * the stack being ticked.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;
import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.klikli_dev.occultism.common.entity.familiar.BatFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.BeholderFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.BlacksmithFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.CthulhuFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.DevilFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.DragonFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.GuardianFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.HeadlessFamiliarEntity;
import com.klikli_dev.occultism.registry.OccultismDataComponents;
import com.klikli_dev.occultism.registry.OccultismDataStorage;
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
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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
import net.neoforged.neoforge.event.entity.living.LivingChangeTargetEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Crown whose upgrades are absorbed familiars, one decimal digit each: units = devil (fire resistance), tens = cthulhu
 * (water breathing, aqua affinity, aquatic mobs peaceful), hundreds = bat (night vision), thousands = upgraded headless
 * (endermen peaceful), ten thousands = upgraded beholder, only after the other four (wardens peaceful, no blindness or
 * darkness). Monsters in the CROWN_FRIENDS tag are always peaceful to the wearer.
 */
@EventBusSubscriber(modid = "occultism_extra_spirits")
public class DemonicCrownItem extends ArmorItem {
    /**
     * getArmorTexture returns this for every slot and layer.
     */
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits",
            "textures/item/armor/demonic_crown_model.png");

    public DemonicCrownItem(Holder<ArmorMaterial> materialIn, Type type, Properties builder) {
        super(materialIn, type, builder);
    }

    @Override
    public boolean isValidRepairItem(@NotNull ItemStack pToRepair, @NotNull ItemStack pRepair) {
        // No item counts as repair material for the crown in an anvil.
        return false;
    }

    @Override
    public @Nullable ResourceLocation getArmorTexture(@NotNull ItemStack stack, @NotNull Entity entity, @NotNull EquipmentSlot slot, ArmorMaterial.@NotNull Layer layer, boolean innerModel) {
        return TEXTURE;
    }

    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        // The crown glints once any digit of the mode is set, even with no enchantments.
        return ItemNBTUtil.getItemMode(stack) > 0 || stack.isEnchanted();
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
        // Reads the hovered stack's own mode. Only the three effect digits are listed, so the
        // enderman and warden upgrades add no line.
        int mode = ItemNBTUtil.getItemMode(pStack);
        if (mode % 2 == 1) pTooltipComponents.add(Component.translatable("effect.minecraft.fire_resistance").withStyle(ChatFormatting.GRAY));
        // Flooring mode / 10 drops the units, and parity then gives the tens digit, because
        // absorption only ever writes 0 or 1 there. For 1101, this gives 110, which is even, so
        // there is no water breathing; 1101 / 100 gives 11, which is odd, so night vision is
        // shown.
        if (Math.floor(mode / 10d) % 2 == 1) pTooltipComponents.add(Component.translatable("effect.minecraft.water_breathing").withStyle(ChatFormatting.GRAY));
        if (Math.floor(mode / 100d) % 2 == 1) pTooltipComponents.add(Component.translatable("effect.minecraft.night_vision").withStyle(ChatFormatting.GRAY));
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        // Runs for this stack wherever it sits in a player's inventory, but the effects depend on
        // the crown the player wears.
        if (entity instanceof Player player) {
            // As with the belt, the worn crown's mode counts, and each effect needs its familiar enabled.
            int mode = ExtraCuriosUtil.getCrownMode(player);
            // Each effect lasts 2 ticks and is ambient with no particles, so it must be renewed
            // every tick and fades almost at once when a condition stops holding.
            if (mode % 2 == 1 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.DEVIL_FAMILIAR.get()))
                player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 2, 0, true, false));
            if (Math.floor(mode / 10d) % 2 == 1 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.CTHULHU_FAMILIAR.get()))
                player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 2, 0, true, false));
            if (Math.floor(mode / 100d) % 2 == 1 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.BAT_FAMILIAR.get()))
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 2, 0, true, false));
        }
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn, @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        // On the client side or in the off hand this returns without touching the stack, so
        // absorption happens only on the server, for a main-hand click.
        if (playerIn.level().isClientSide || hand.equals(InteractionHand.OFF_HAND)) return InteractionResult.SUCCESS_NO_ITEM_USED;
        // Read once: every branch adds to this value, so each digit is tested and set against the
        // mode as it was before this click.
        int mode = ItemNBTUtil.getItemMode(stack);

        // Only a FamiliarEntity owned by this exact player can be absorbed; the owner is compared
        // by reference.
        if (target instanceof FamiliarEntity familiar && familiar.getFamiliarOwner() == playerIn) {
            boolean absorbed = false;
            Registry<Enchantment> enchantmentRegistry = target.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
            // Copies the stack's enchantments into a fresh set, so absorbing only adds or raises
            // levels and keeps everything else.
            ItemEnchantments.Mutable finalEnchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
            stack.getTagEnchantments().entrySet().forEach((ench) -> finalEnchants.set(ench.getKey(), ench.getIntValue()));

            // Each digit is added only while it is 0, so a familiar is never absorbed twice for it.
            if (target instanceof DevilFamiliarEntity && mode % 2 == 0) {
                // The units digit goes from 0 to 1; for example, 110 becomes 111.
                stack.set(OccultismDataComponents.ITEM_MODE, mode + 1);
                absorbed = true;
            }
            if (target instanceof CthulhuFamiliarEntity && Math.floor(mode / 10d) % 2 == 0) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode + 10);
                // The tens digit also brings Aqua Affinity I.
                finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.AQUA_AFFINITY), 1);
                absorbed = true;
            }
            if (target instanceof BatFamiliarEntity && Math.floor(mode / 100d) % 2 == 0) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode + 100);
                absorbed = true;
            }
            // Headless and beholder familiars count only after their own blacksmith upgrade.
            if (target instanceof HeadlessFamiliarEntity && familiar.hasBlacksmithUpgrade() && Math.floor(mode / 1000d) % 2 == 0) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode + 1000);
                absorbed = true;
            }
            // Needs exactly 1111, so the beholder turns 1111 into 11111 once; a crown at 1011 or
            // at 11111 refuses it.
            if (target instanceof BeholderFamiliarEntity && familiar.hasBlacksmithUpgrade() && mode == 1111) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode + 10000);
                absorbed = true;
            }
            // These checks read the stack's enchantments from before this click, because
            // finalEnchants is written to the stack only at the end.
            if (target instanceof DragonFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING)) < 1) {
                finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING), 1);
                absorbed = true;
            }
            // Unbreaking is set straight to 10 whenever the current level is lower; at 10, the
            // blacksmith is refused.
            if (target instanceof BlacksmithFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING)) < 10) {
                finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING), 10);
                absorbed = true;
            }
            // Protection is raised to the guardian's lives only if that is higher: 3 lives over
            // Protection II gives Protection III.
            if (target instanceof GuardianFamiliarEntity guardianFamiliar && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION)) < guardianFamiliar.getLives()) {
                finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION), guardianFamiliar.getLives());
                absorbed = true;
            }

            // When no branch matched, nothing changes and the familiar stays.
            if (absorbed) {
                // Replaces the stack's enchantments with the merged set in a single write.
                EnchantmentHelper.setEnchantments(stack, finalEnchants.toImmutable());
                // A null player makes the sound reach everyone nearby, the clicking player
                // included.
                target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1, 1);
                ((ServerLevel) target.level()).sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                        target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(), 15,
                        0.0, 0.0, 0.0, 0.01);
                // Frees the familiar from its mount and its riders before it is discarded.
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

    /**
     * A mob does not pick a crowned player as its target when the crown makes it peaceful.
     */
    @SubscribeEvent
    public static void onChangeTarget(LivingChangeTargetEvent event) {
        // Acts only when the new target is a player wearing the crown.
        if (event.getNewAboutToBeSetTarget() instanceof Player player && ExtraCuriosUtil.hasCrown(player)) {
            EntityType<?> type = event.getEntity().getType();
            int mode = ExtraCuriosUtil.getCrownMode(player);
            // The tag applies at any mode; the other three cases need their digit. Mode 1010, for
            // example, makes aquatic mobs and endermen peaceful, but not wardens.
            if (type.is(OccultismExtraSpiritsTags.Entities.CROWN_FRIENDS)
                    || (Math.floor(mode / 10d) % 2 == 1 && type.is(EntityTypeTags.AQUATIC))
                    || (Math.floor(mode / 1000d) % 2 == 1 && type == EntityType.ENDERMAN)
                    || (mode >= 10000 && type == EntityType.WARDEN)) {
                // Cancelling stops the switch, so the mob keeps its previous target.
                event.setCanceled(true);
            }
        }
    }

    @SubscribeEvent
    public static void blindnessImmune(MobEffectEvent.Applicable event) {
        // A mode of 10000 or more means the beholder digit is set.
        if (event.getEntity() instanceof Player player && ExtraCuriosUtil.getCrownMode(player) >= 10000
                && (event.getEffectInstance().getEffect() == MobEffects.BLINDNESS || event.getEffectInstance().getEffect() == MobEffects.DARKNESS)) {
            // The effect is refused before it is added, so it never starts.
            event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
        }
    }
}
