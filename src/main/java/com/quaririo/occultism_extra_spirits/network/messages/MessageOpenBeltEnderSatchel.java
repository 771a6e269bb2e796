/*
 * An empty payload. Its server handler looks for a worn or carried belt through
 * MessageOpenBeltSatchel.findBelt, a package-private helper shared with that message, and opens
 * the sender's ender chest only when a belt is found. The belt stack itself is not passed on.
 */
package com.quaririo.occultism_extra_spirits.network.messages;

import com.quaririo.occultism_extra_spirits.common.item.InfusedBeltItem;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent by the ender bag key; with a belt worn or carried, opens the player's ender chest as the belt does.
 */
public record MessageOpenBeltEnderSatchel() implements CustomPacketPayload {
    public static final Type<MessageOpenBeltEnderSatchel> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "open_belt_ender_satchel"));
    /**
     * A unit codec writes nothing and decodes to this one instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MessageOpenBeltEnderSatchel> STREAM_CODEC = StreamCodec.unit(new MessageOpenBeltEnderSatchel());

    public static void handle(MessageOpenBeltEnderSatchel message, IPayloadContext context) {
        context.enqueueWork(() -> {
            // findBelt returns the worn belt if there is one, else the first belt in the main
            // inventory, else an empty stack.
            if (!MessageOpenBeltSatchel.findBelt(context.player()).isEmpty()) {
                InfusedBeltItem.openEnderChest(context.player());
            }
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
