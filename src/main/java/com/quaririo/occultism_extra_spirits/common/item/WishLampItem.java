/*
 * Holds a captured spirit and spends it on wishes. interactLivingEntity captures a weakened entity
 * of the configured type, marks the stack occupied and stores the entity's name. use then runs the
 * off-hand item through the WishingRecipe type: the recipe must list this lamp as a catalyst. It
 * gives the result, may consume the off-hand item, and costs one durability. The occupied flag
 * drives the glint and chooses between the two tooltips.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.crafting.recipe.WishingRecipe;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsRecipes;
import com.quaririo.occultism_extra_spirits.util.ExtraItemNBTUtil;
import com.klikli_dev.occultism.registry.OccultismParticles;
import com.klikli_dev.occultism.registry.OccultismSounds;
import com.klikli_dev.occultism.util.ItemNBTUtil;
import com.klikli_dev.occultism.util.TextUtil;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class WishLampItem extends Item {
    /**
     * The one entity type this lamp can capture. It is also named in the empty-lamp tooltip.
     */
    protected EntityType<?> entityType;

    public WishLampItem(Properties properties, EntityType<?> entity) {
        super(properties);
        entityType = entity;
    }

    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        // Glints only while a spirit is held.
        return ExtraItemNBTUtil.getOccupied(stack);
    }

    @Override
    public @NotNull SoundEvent getBreakingSound() {
        // Sound played when the lamp's durability runs out and it breaks.
        return OccultismSounds.POOF.get();
    }

    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
        // The filled tooltip shows the bound name and the uses left as max damage minus damage.
        // For example, max 10 with damage 3 shows 7.
        if (ExtraItemNBTUtil.getOccupied(pStack)) {
            pTooltipComponents.add(Component.translatable(this.getDescriptionId() + ".tooltip_filled", TextUtil.formatDemonName(ItemNBTUtil.getBoundSpiritName(pStack)), pStack.getMaxDamage() - pStack.getDamageValue()));
        } else {
            pTooltipComponents.add(Component.translatable(this.getDescriptionId() + ".tooltip_empty", TextUtil.formatDemonName(entityType.getDescription().getString())));
        }
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn, @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        if (!playerIn.level().isClientSide && !hand.equals(InteractionHand.OFF_HAND)) {
            // Capture needs an empty lamp, the exact configured type and health strictly below 20%
            // of max. For example, 3/20 = 0.15 captures, but 4/20 = 0.2 does not.
            if(!ExtraItemNBTUtil.getOccupied(stack) && target.getType().equals(entityType) && (target.getHealth() / target.getMaxHealth()) < 0.2) {
                ExtraItemNBTUtil.setOccupied(stack, true);
                ItemNBTUtil.setBoundSpiritName(stack, target.getName().getString());
                target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1f, 1f);
                ((ServerLevel) target.level()).sendParticles(ParticleTypes.SOUL_FIRE_FLAME, target.getX(), target.getY() + target.getHitbox().getYsize() * 0.8, target.getZ(), 15, 0d, 0d, 0d, 0.01d);
                // Removes the entity without a death after detaching mounts and riders, then
                // writes the updated stack back to the hand.
                target.onRemovedFromLevel();
                target.stopRiding();
                target.ejectPassengers();
                target.remove(Entity.RemovalReason.DISCARDED);
                playerIn.setItemInHand(hand, stack);
                return InteractionResult.SUCCESS;
            } else {
                return super.interactLivingEntity(stack, playerIn, target, hand);
            }
        }
        return InteractionResult.SUCCESS_NO_ITEM_USED;
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand usedHand) {
        ItemStack stack = player.getItemInHand(usedHand);
        if (!level.isClientSide() && usedHand != InteractionHand.OFF_HAND) {
            if (ExtraItemNBTUtil.getOccupied(stack)) {
                ItemStack offStack = player.getItemInHand(InteractionHand.OFF_HAND);
                // The recipe sees a fresh one-item stack of the off-hand item, so the off-hand
                // count and data do not affect matching.
                var input = new SingleRecipeInput(new ItemStack(offStack.getItem()));
                Optional<RecipeHolder<WishingRecipe>> wishRecipe = level.getRecipeManager().getRecipeFor(OccultismExtraSpiritsRecipes.WISHING_TYPE.get(), input, level);
                // Besides matching the input, the recipe's catalyst list must contain an
                // ingredient built from this lamp stack, so each recipe decides which lamps can
                // grant it.
                if (wishRecipe.isPresent() && wishRecipe.get().value().getCatalysts().contains(Ingredient.of(stack))) {
                    player.addItem(wishRecipe.get().value().assemble(input, level.registryAccess()));
                    if (wishRecipe.get().value().isIngredientConsumed()) {
                        // Takes one off-hand item only when the recipe says its ingredient is
                        // consumed.
                        offStack.shrink(1);
                    }
                    // Each wish costs one durability. On the last use the lamp breaks and plays
                    // the POOF breaking sound.
                    stack.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
                    player.level().playSound(null, player.getOnPos(), OccultismSounds.TUNING_FORK.get(), SoundSource.PLAYERS, 1f, 0.2f);
                    ((ServerLevel) player.level()).sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(), player.getX(), player.getY() + player.getHitbox().getYsize() * 0.8, player.getZ(), 15, 0d, 0d, 0d, 0.01d);
                    return InteractionResultHolder.consume(stack);
                } else {
                    return super.use(level, player, usedHand);
                }
            } else {
                return super.use(level, player, usedHand);
            }
        }
        // The client and the off hand always pass.
        return InteractionResultHolder.pass(stack);
    }
}
