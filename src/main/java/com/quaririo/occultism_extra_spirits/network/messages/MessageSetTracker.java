/*
 * Carries a block position and a dimension id from the client. On the server it writes a lodestone
 * tracker component onto the sender's main-hand stack, but only when that stack is the destiny
 * compass. Coordinates travel as var ints and the dimension as a resource location, in the
 * record's field order.
 */
package com.quaririo.occultism_extra_spirits.network.messages;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.LodestoneTracker;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Sent when the destiny compass screen closes; points the held compass at that position and dimension.
 */
public record MessageSetTracker(int x, int y, int z, ResourceLocation dimension) implements CustomPacketPayload {
    public static final Type<MessageSetTracker> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "set_tracker"));
    /**
     * The four pairs are written and read in this order: x, y, z, dimension. The decoded values
     * are then passed to the canonical constructor in the same order.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MessageSetTracker> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, MessageSetTracker::x,
            ByteBufCodecs.VAR_INT, MessageSetTracker::y,
            ByteBufCodecs.VAR_INT, MessageSetTracker::z,
            ResourceLocation.STREAM_CODEC, MessageSetTracker::dimension,
            MessageSetTracker::new);

    public static void handle(MessageSetTracker message, IPayloadContext context) {
        context.enqueueWork(() -> {
            // Only the main hand is checked; a compass held in the off hand is left unchanged.
            ItemStack stack = context.player().getMainHandItem();
            if (stack.is(OccultismExtraSpiritsItems.DESTINY_COMPASS)) {
                // Not tracked: the target is no lodestone block, so nothing clears it when a block changes.
                GlobalPos target = GlobalPos.of(ResourceKey.create(Registries.DIMENSION, message.dimension()), new BlockPos(message.x(), message.y(), message.z()));
                // set replaces any earlier target on this stack.
                stack.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.of(target), false));
            }
        });
    }

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
