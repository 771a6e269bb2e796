package com.quaririo.occultism_extra_spirits.common.item;

import com.klikli_dev.modonomicon.api.ModonomiconAPI;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * The Encyclopedia of Spirits item, which opens the book of the same id.
 */
public class ExtraGuideBookItem extends Item {
    public ExtraGuideBookItem(Properties properties) {
        super(properties);
    }

    /**
     * Shows the book's name, which the book provider writes to the lang file.
     */
    @Override
    public @NotNull Component getName(@NotNull ItemStack stack) {
        return Component.translatable("book.occultism_extra_spirits.encyclopedia_of_spirits.name");
    }

    /**
     * Opens the book on the client only, and returns success on both sides with the held stack
     * unchanged, so using the book never consumes it.
     */
    @Override
    public @NotNull InteractionResultHolder<ItemStack> use(@NotNull Level level, Player player, @NotNull InteractionHand hand) {
        // The book screen is client-only, so the server does nothing.
        if (level.isClientSide()) {
            // This id must match the id the book provider generates the book under, or nothing
            // opens.
            ModonomiconAPI.get().openBook(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "encyclopedia_of_spirits"));
        }
        return InteractionResultHolder.success(player.getItemInHand(hand));
    }
}
