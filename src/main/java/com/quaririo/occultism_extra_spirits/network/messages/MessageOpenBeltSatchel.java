package com.quaririo.occultism_extra_spirits.network.messages;

import com.quaririo.occultism_extra_spirits.common.item.InfusedBeltItem;
import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by the backpack key; opens the storage of the worn belt, or of the first belt in the inventory.
 */
public record MessageOpenBeltSatchel() implements CustomPacketPayload {
    public static final Type<MessageOpenBeltSatchel> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "open_belt_satchel"));
    public static final StreamCodec<RegistryFriendlyByteBuf, MessageOpenBeltSatchel> STREAM_CODEC = StreamCodec.unit(new MessageOpenBeltSatchel());

    public static void handle(MessageOpenBeltSatchel message, IPayloadContext context) {
        context.enqueueWork(() -> {
            ItemStack belt = findBelt(context.player());
            // The cast holds because findBelt returns only an infused belt or an empty stack.
            if (!belt.isEmpty() && context.player() instanceof ServerPlayer player) {
                // The slot the found belt is in; -1 for the worn belt, which is in no inventory slot.
                ((InfusedBeltItem) belt.getItem()).openSatchel(player, belt, player.getInventory().items.indexOf(belt));
            }
        });
    }

    /**
     * A worn belt wins, then the first belt in the main inventory. For example, with no worn belt
     * and a belt in slot 5, this returns items[5]. With neither, it returns the empty worn stack.
     */
    static ItemStack findBelt(Player player) {
        int slot = ExtraCuriosUtil.getFirstBeltBackpackSlot(player);
        ItemStack worn = ExtraCuriosUtil.getBeltBackpack(player);
        return !worn.isEmpty() || slot < 0 ? worn : player.getInventory().items.get(slot);
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
