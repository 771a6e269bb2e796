/*
 * Elytra-based chest item with fixed armor stats that gets stronger by consuming the player's own
 * familiars on a main-hand, server-side right-click. An owned, blacksmith-upgraded FireBirdEntity
 * adds a creative-flight attribute modifier and marks the stack occupied through ItemNBTUtil.
 * Dragon, blacksmith and guardian familiars instead raise Mending, Unbreaking or Protection, and
 * are consumed only when that raise happens. In flight, one durability point is spent per second
 * unless the wearer has the FIRE_WING effect. inventoryTick keeps refreshing FIRE_WING while
 * ExtraItemNBTUtil reports the stack occupied and it is the worn chest item.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.common.entity.familiar.FireBirdEntity;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.util.ExtraItemNBTUtil;
import com.klikli_dev.occultism.common.entity.familiar.BlacksmithFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.DragonFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.GuardianFamiliarEntity;
import com.klikli_dev.occultism.registry.OccultismParticles;
import com.klikli_dev.occultism.registry.OccultismSounds;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.neoforged.neoforge.common.NeoForgeMod;

import org.jetbrains.annotations.NotNull;

public class AngelicWingsItem extends ElytraItem {
    public AngelicWingsItem(Properties properties) {
        // The modifiers apply only in the CHEST slot group and add flat values: 8 armor, 3
        // toughness and 0.1 knockback resistance.
        super(properties.component(DataComponents.ATTRIBUTE_MODIFIERS,
                ItemAttributeModifiers.builder().add(Attributes.ARMOR, new AttributeModifier(ResourceLocation.withDefaultNamespace("armor." + ArmorItem.Type.CHESTPLATE.getName()), 8.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)
                        .add(Attributes.ARMOR_TOUGHNESS, new AttributeModifier(ResourceLocation.withDefaultNamespace("armor." + ArmorItem.Type.CHESTPLATE.getName()), 3.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)
                        .add(Attributes.KNOCKBACK_RESISTANCE, new AttributeModifier(ResourceLocation.withDefaultNamespace("armor." + ArmorItem.Type.CHESTPLATE.getName()), 0.1, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)
                        .build()));
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn, @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        if (!playerIn.level().isClientSide && !hand.equals(InteractionHand.OFF_HAND)) {
            // The occupied check limits flight absorption to one fire bird per stack while the
            // flag is set.
            if (target instanceof FireBirdEntity bird && (bird.isOwnedBy(playerIn) && bird.hasBlacksmithUpgrade() && !ItemNBTUtil.getOccupied(stack))) {
                // The existing attribute modifiers are rebuilt with a flat +1 creative-flight
                // modifier for the chest slot added, keeping the armor modifiers from the
                // constructor.
                stack.applyComponents(DataComponentMap.builder().set(DataComponents.ATTRIBUTE_MODIFIERS,
                        stack.getComponents().get(DataComponents.ATTRIBUTE_MODIFIERS).withModifierAdded(NeoForgeMod.CREATIVE_FLIGHT, new AttributeModifier(ResourceLocation.withDefaultNamespace("armor." + ArmorItem.Type.CHESTPLATE.getName()), 1.0, AttributeModifier.Operation.ADD_VALUE), EquipmentSlotGroup.CHEST)).build());
                ItemNBTUtil.setOccupied(stack, true);
                target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1f, 1f);
                ((ServerLevel) target.level()).sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(), target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(), 15, 0, 0, 0, 0.01);
                // The familiar's removal hook runs before detaching and discarding, matching the
                // cleanup order of the familiar branch below.
                bird.getFamiliarEntity().onRemovedFromLevel();
                bird.stopRiding();
                bird.ejectPassengers();
                bird.remove(Entity.RemovalReason.DISCARDED);
                playerIn.setItemInHand(hand, stack);
                return InteractionResult.SUCCESS;
            }
            // 招魂目标
            else if (target instanceof FamiliarEntity familiar && familiar.getFamiliarOwner() == playerIn) {
                boolean absorbed = false;
                Registry<Enchantment> enchantmentRegistry = target.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
                // Existing enchantments are copied into a mutable set first, so writing it back
                // keeps every enchantment the familiar doesn't touch.
                ItemEnchantments.Mutable finalEnchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                stack.getTagEnchantments().entrySet().forEach(ench -> finalEnchants.set(ench.getKey(), ench.getIntValue()));
                // Each familiar type only raises its enchantment. When the stack already has that
                // level or higher, absorbed stays false and the familiar is not consumed.
                if (target instanceof DragonFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING)) < 1) {
                    finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING), 1);
                    absorbed = true;
                }
                // Sets Unbreaking to a fixed level 10, so a stack with Unbreaking 3 goes to 10,
                // and one already at 10 consumes nothing.
                if (target instanceof BlacksmithFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING)) < 10) {
                    finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING), 10);
                    absorbed = true;
                }
                // Protection becomes the guardian's life count: 4 lives over Protection 2 gives
                // Protection 4, while 1 life over Protection 2 changes nothing.
                if (target instanceof GuardianFamiliarEntity guardianFamiliar && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION)) < guardianFamiliar.getLives()) {
                    finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION), guardianFamiliar.getLives());
                    absorbed = true;
                }
                if (absorbed) {
                    // The combined set is written back only when at least one enchantment was
                    // raised.
                    EnchantmentHelper.setEnchantments(stack, finalEnchants.toImmutable());
                    target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1f, 1f);
                    ((ServerLevel) target.level()).sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(), target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(), 15, 0, 0, 0, 0.01);
                    familiar.getFamiliarEntity().onRemovedFromLevel();
                    familiar.stopRiding();
                    familiar.ejectPassengers();
                    familiar.remove(Entity.RemovalReason.DISCARDED);
                    playerIn.setItemInHand(hand, stack);
                    return InteractionResult.SUCCESS;
                }
            }
            // Targets that matched no branch, or familiars that raised nothing, fall back to the
            // default interaction.
            return super.interactLivingEntity(stack, playerIn, target, hand);
        }
        return InteractionResult.SUCCESS_NO_ITEM_USED;
    }

    @Override
    public boolean canElytraFly(@NotNull ItemStack stack, @NotNull LivingEntity entity) {
        // Gliding is allowed or refused purely from durability and the unbreakable flag.
        return isFlyEnabled(stack);
    }

    @Override
    public boolean elytraFlightTick(@NotNull ItemStack stack, LivingEntity entity, int flightTicks) {
        if (!entity.level().isClientSide) {
            // Counting from the next tick makes the check fire once every 20 ticks: at flightTicks
            // 19 the next tick is 20, so one durability point is spent unless FIRE_WING is active.
            // The glide game event fires every second either way.
            int nextFlightTick = flightTicks + 1;
            if (nextFlightTick % 20 == 0) {
                if (entity.getEffect(OccultismExtraSpiritsEffects.FIRE_WING) == null) {
                    stack.hurtAndBreak(1, entity, EquipmentSlot.CHEST);
                }
                entity.gameEvent(GameEvent.ELYTRA_GLIDE);
            }
        }
        // Always true, so gliding continues each tick; the durability limit is enforced by
        // canElytraFly instead.
        return true;
    }

    public static boolean isFlyEnabled(ItemStack elytraStack) {
        // The last durability point is kept in reserve: with max 432, damage 430 still flies but
        // 431 does not. Unbreakable stacks and stacks with no max damage always fly.
        return elytraStack.has(DataComponents.UNBREAKABLE) || elytraStack.getDamageValue() < elytraStack.getMaxDamage() - 1 || elytraStack.getMaxDamage() <= 0;
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        // Reference equality requires this exact stack to be the worn chest item. The 2-tick,
        // ambient, particle-free effect is reapplied every inventory tick, so it lapses shortly
        // after the wings are removed.
        if (entity instanceof Player player && (ExtraItemNBTUtil.getOccupied(stack) && player.getItemBySlot(EquipmentSlot.CHEST) == stack)) {
            player.addEffect(new MobEffectInstance(OccultismExtraSpiritsEffects.FIRE_WING, 2, 0, true, false));
        }
    }

    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        // Shows the glint when the occupied flag is set or the stack carries any enchantment.
        return ExtraItemNBTUtil.getOccupied(stack) || stack.isEnchanted();
    }
}
