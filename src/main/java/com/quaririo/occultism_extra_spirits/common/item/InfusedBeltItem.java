/*
 * Defines a wearable belt item that gathers buffs and enchantments by absorbing the player's own
 * familiars, and doubles as a storage bag. Right-clicking an owned familiar sets a decimal digit
 * in the stack's item mode, or adds an enchantment, then removes the familiar. Each inventory tick
 * turns the belt mode reported for the player into short hidden potion effects, scaled by other
 * equipped curios. Using the item opens either the player's ender chest or a satchel menu whose
 * contents live on the stack, keyed by a UUID created on first open.
 */
package com.quaririo.occultism_extra_spirits.common.item;

import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.klikli_dev.occultism.common.container.satchel.SatchelInventory;
import com.klikli_dev.occultism.common.container.satchel.StorageSatchelContainer;
import com.klikli_dev.occultism.common.entity.familiar.BeaverFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.BlacksmithFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.ChimeraFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.DragonFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.FairyFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.GuardianFamiliarEntity;
import com.klikli_dev.occultism.common.entity.familiar.ShubNiggurathFamiliarEntity;
import com.klikli_dev.occultism.registry.OccultismDataComponents;
import com.klikli_dev.occultism.registry.OccultismDataStorage;
import com.klikli_dev.occultism.registry.OccultismEntities;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.klikli_dev.occultism.registry.OccultismParticles;
import com.klikli_dev.occultism.registry.OccultismSounds;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class InfusedBeltItem extends ArmorItem {

    /**
     * One texture is returned for every stack, slot, layer and model, so the belt looks the same
     * however it is worn.
     */
    public static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits",
            "textures/item/armor/infused_belt_model.png");

    public InfusedBeltItem(Holder<ArmorMaterial> materialIn, ArmorItem.Type type, Item.Properties builder) {
        super(materialIn, type, builder);
    }

    /**
     * Always false, so no item counts as repair material for the belt.
     */
    public boolean isValidRepairItem(@NotNull ItemStack pToRepair, @NotNull ItemStack pRepair) {
        return false;
    }

    @Nullable
    @Override
    public ResourceLocation getArmorTexture(@NotNull ItemStack stack, @NotNull Entity entity, @NotNull EquipmentSlot slot, @NotNull ArmorMaterial.Layer layer, boolean innerModel) {
        return TEXTURE;
    }

    @Override
    public boolean isFoil(@NotNull ItemStack stack) {
        // Shows the glint once any mode digit is set or the stack has any enchantment.
        return ItemNBTUtil.getItemMode(stack) > 0 || stack.isEnchanted();
    }

    // The item mode stores one flag per decimal digit: ones = haste, tens = strength, hundreds = regeneration, thousands = resistance.
    @Override
    public void appendHoverText(@NotNull ItemStack pStack, @NotNull TooltipContext pContext, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pTooltipFlag) {
        super.appendHoverText(pStack, pContext, pTooltipComponents, pTooltipFlag);
        int mode = ItemNBTUtil.getItemMode(pStack);
        if(mode%2 == 1) pTooltipComponents.add(Component.translatable("effect.minecraft.haste").withStyle(ChatFormatting.GRAY));
        // Each check divides by a power of ten, floors, and tests oddness. For mode 1011: 1011%2
        // gives haste, floor(101.1)=101 is odd for strength, floor(10.11)=10 is even so no
        // regeneration, and floor(1.011)=1 gives resistance.
        if(Math.floor(mode/10.0)%2 == 1.0) pTooltipComponents.add(Component.translatable("effect.minecraft.strength").withStyle(ChatFormatting.GRAY));
        if(Math.floor(mode/100.0)%2 == 1.0) pTooltipComponents.add(Component.translatable("effect.minecraft.regeneration").withStyle(ChatFormatting.GRAY));
        if(Math.floor(mode/1000.0)%2 == 1.0) pTooltipComponents.add(Component.translatable("effect.minecraft.resistance").withStyle(ChatFormatting.GRAY));
    }

    @Override
    public void inventoryTick(@NotNull ItemStack stack, @NotNull Level level, @NotNull Entity entity, int slotId, boolean isSelected) {
        // Only players get effects; other entities holding the belt are ignored.
        if(entity instanceof Player player){
            // The mode comes from ExtraCuriosUtil for the player rather than from this stack. The
            // crown, wings and sandals each add 0 or 1 to the amplifiers below.
            int mode = ExtraCuriosUtil.getBeltMode(player);
            int c = ExtraCuriosUtil.hasCrown(player) ? 1 : 0;
            int w = ExtraCuriosUtil.hasWings(player) ? 1 : 0;
            int s = ExtraCuriosUtil.hasSandals(player) ? 1 : 0;

            // Every effect lasts 2 ticks and is ambient with particles hidden, so it fades almost
            // at once unless renewed each tick. Each effect also requires that familiar type to be
            // enabled in the player's familiar settings.
            if(mode%2 == 1 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.BEAVER_FAMILIAR.get()))
                player.addEffect(new MobEffectInstance(MobEffects.DIG_SPEED, 2, 2*c, true, false));
            // Amplifier is the number of curios worn. With crown and wings, 1+1+0=2 gives Strength
            // III.
            if(Math.floor(mode/10.0)%2 == 1.0 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.CHIMERA_FAMILIAR.get()))
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_BOOST, 2, c+w+s, true, false));
            if(Math.floor(mode/100.0)%2 == 1.0 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.FAIRY_FAMILIAR.get()))
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 2, c+w+s, true, false));
            // Resistance uses integer halving: with all three curios (3-1)/2=1, with two
            // (2-1)/2=0, and with none (-1)/2 truncates to 0, so max keeps it at zero or above.
            if(mode >= 1000 && player.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(OccultismEntities.SHUB_NIGGURATH_FAMILIAR.get()))
                player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 2, Math.max((c+w+s-1)/2, 0), true, false));
        }
    }

    @Override
    public @NotNull InteractionResult interactLivingEntity(@NotNull ItemStack stack, Player playerIn,
                                                           @NotNull LivingEntity target, @NotNull InteractionHand hand) {
        // Client-side calls and off-hand use stop here, which is what makes the ServerLevel cast
        // further down hold.
        if (playerIn.level().isClientSide || hand.equals(InteractionHand.OFF_HAND)) return InteractionResult.SUCCESS_NO_ITEM_USED;
        int mode = ItemNBTUtil.getItemMode(stack);

        // Only familiars owned by this player can be absorbed. Anything else goes to the default
        // handling at the end.
        if(target instanceof FamiliarEntity familiar && familiar.getFamiliarOwner() == playerIn){
            boolean absorbed = false;
            Registry<Enchantment> enchantmentRegistry = target.level().registryAccess().registryOrThrow(Registries.ENCHANTMENT);
            // Starts from a copy of the stack's current enchantments so the final write keeps them
            // and changes only what the checks below set.
            ItemEnchantments.Mutable finalEnchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
            stack.getTagEnchantments().entrySet().forEach((ench) -> finalEnchants.set(ench.getKey(), ench.getIntValue()));

            // A digit is added only while it is still 0, so each digit stays 0 or 1. For example,
            // absorbing a beaver turns mode 10 into 11.
            if(target instanceof BeaverFamiliarEntity && mode%2 == 0) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode+1);
                absorbed = true;
            }
            // A chimera counts only when getSize() returns exactly 100.
            if(target instanceof ChimeraFamiliarEntity chimera && (chimera.getSize() == 100 && Math.floor(mode/10.0)%2 == 0)) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode+10);
                absorbed = true;
            }
            // A fairy counts only if it carries the blacksmith upgrade.
            if(target instanceof FairyFamiliarEntity && familiar.hasBlacksmithUpgrade() && Math.floor(mode/100.0)%2 == 0) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode+100);
                absorbed = true;
            }
            if(target instanceof ShubNiggurathFamiliarEntity && Math.floor(mode/1000.0)%2 == 0) {
                stack.set(OccultismDataComponents.ITEM_MODE, mode+1000);
                absorbed = true;
            }
            if(target instanceof DragonFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING)) < 1) {
                finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.MENDING), 1);
                absorbed = true;
            }
            if(target instanceof BlacksmithFamiliarEntity && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING)) < 10) {
                finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.UNBREAKING), 10);
                absorbed = true;
            }
            if(target instanceof GuardianFamiliarEntity guardianFamiliar && stack.getTagEnchantments().getLevel(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION)) < guardianFamiliar.getLives()) {
                finalEnchants.set(enchantmentRegistry.getHolderOrThrow(Enchantments.PROTECTION), guardianFamiliar.getLives());
                absorbed = true;
            }

            // If nothing applied, the familiar stays and the default interaction runs instead.
            if(absorbed) {
                // The merged enchantments are written first. Then a sound plays and 15 flame
                // particles appear at 80% of the target's hitbox height.
                EnchantmentHelper.setEnchantments(stack, finalEnchants.toImmutable());
                target.level().playSound(null, target.getOnPos(), OccultismSounds.START_RITUAL.get(), SoundSource.NEUTRAL, 1, 1);
                ((ServerLevel)target.level()).sendParticles(OccultismParticles.SPIRIT_FIRE_FLAME.get(),
                        target.getX(), target.getY()+target.getHitbox().getYsize()*0.8, target.getZ(), 15,
                        0.0, 0.0, 0.0, 0.01);
                // The familiar is detached from riding and passengers before being discarded, so
                // nothing is left mounted on or under a removed entity.
                familiar.getFamiliarEntity().onRemovedFromLevel();
                familiar.stopRiding();
                familiar.ejectPassengers();
                familiar.remove(Entity.RemovalReason.DISCARDED);
                // The changed stack is put back into the same hand.
                playerIn.setItemInHand(hand, stack);
                return InteractionResult.SUCCESS;
            }
        }
        return super.interactLivingEntity(stack, playerIn, target, hand);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Menus open only on the server. Both sides still report SUCCESS with the unchanged stack.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            if (player.isShiftKeyDown()) {
                openEnderChest(player);
            }
            else {
                // The held slot index is passed only for the main hand; -1 marks use from the off
                // hand.
                openSatchel(serverPlayer, stack, hand == InteractionHand.MAIN_HAND ? player.getInventory().selected : -1);
            }
        }
        return new InteractionResultHolder<>(InteractionResult.SUCCESS, stack);
    }

    /**
     * Also opened by the ender bag key, through MessageOpenBeltEnderSatchel.
     */
    public static void openEnderChest(Player player) {
        // Opens a three-row chest menu over the player's own ender chest. The title key is the
        // ender satchel's description id plus ".chest_menu", formatted with the player's name.
        player.openMenu(new SimpleMenuProvider((id, playerInventory, unused)
                -> ChestMenu.threeRows(id, playerInventory, player.getEnderChestInventory()),
                Component.translatable(OccultismItems.ENDER_SATCHEL.get().getDescriptionId()
                        + ".chest_menu", player.getName().getString())));

        player.awardStat(Stats.OPEN_ENDERCHEST);
        player.level().playSound(null, player.blockPosition(), SoundEvents.ENDER_CHEST_OPEN, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    /**
     * Also opened by the backpack key, through MessageOpenBeltSatchel.
     */
    public void openSatchel(ServerPlayer serverPlayer, ItemStack stack, int selectedSlot) {
        // The UUID is created once and stored on the stack, so later opens find the same satchel.
        if (!stack.has(OccultismDataComponents.SATCHEL_UUID)) {
            stack.set(OccultismDataComponents.SATCHEL_UUID, UUID.randomUUID());
        }
        UUID satchelUuid = stack.get(OccultismDataComponents.SATCHEL_UUID);

        serverPlayer.openMenu(new SimpleMenuProvider((id, playerInventory, unused) ->
                        new StorageSatchelContainer(id, playerInventory, this.getInventory(serverPlayer, stack),
                                selectedSlot, satchelUuid),
                stack.getDisplayName()), (buffer) -> {
            // The slot and UUID are written in this order, so whatever reads this buffer must read
            // the slot first and then the UUID.
            buffer.writeVarInt(selectedSlot);
            buffer.writeUUID(satchelUuid);
        });
    }

    public Container getInventory(ServerPlayer player, ItemStack stack) {
        // A new SatchelInventory over this stack, sized 117, is built on each call. The player
        // argument is not used.
        return new SatchelInventory(stack, 117);
    }
}
