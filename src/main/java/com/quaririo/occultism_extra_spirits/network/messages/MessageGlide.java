/*
 * Carries no data. The handler re-checks on the server whether the sender may glide, and starts
 * fall flying only if the check passes.
 */
package com.quaririo.occultism_extra_spirits.network.messages;

import com.quaririo.occultism_extra_spirits.util.ExtraMovementUtil;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent when jump is pressed in the air; the server starts elytra-style gliding if the player may glide.
 */
public record MessageGlide() implements CustomPacketPayload {
    public static final Type<MessageGlide> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "glide"));
    /**
     * A unit codec writes nothing and decodes to this one instance.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MessageGlide> STREAM_CODEC = StreamCodec.unit(new MessageGlide());

    public static void handle(MessageGlide message, IPayloadContext context) {
        // enqueueWork runs the check and the state change on the main thread, not on the network
        // thread.
        context.enqueueWork(() -> {
            // The server decides, so sending the packet alone does not make the player glide.
            if (ExtraMovementUtil.allowGlide(context.player())) {
                context.player().startFallFlying();
            }
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
