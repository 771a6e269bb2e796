/*
 * Registers four client-to-server payloads on the mod's registrar, each with its type, stream
 * codec and handler. It also gives client code one method for sending any of them. Registration
 * happens in RegisterPayloadHandlersEvent, before any of these payloads can be sent.
 */
package com.quaririo.occultism_extra_spirits.network;

import com.quaririo.occultism_extra_spirits.network.messages.MessageGlide;
import com.quaririo.occultism_extra_spirits.network.messages.MessageOpenBeltEnderSatchel;
import com.quaririo.occultism_extra_spirits.network.messages.MessageOpenBeltSatchel;
import com.quaririo.occultism_extra_spirits.network.messages.MessageSetTracker;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/**
 * Every payload goes from the client to the server, where its handler runs.
 */
public class Networking {
    public static void register(final RegisterPayloadHandlersEvent event) {
        // The version string marks this mod's payload protocol; both sides register under it.
        final PayloadRegistrar registrar = event.registrar("1");
        // playToServer means the server accepts this payload only from clients. Its handler gets
        // the decoded message and a context that holds the sending player.
        registrar.playToServer(MessageGlide.TYPE, MessageGlide.STREAM_CODEC, MessageGlide::handle);
        registrar.playToServer(MessageOpenBeltSatchel.TYPE, MessageOpenBeltSatchel.STREAM_CODEC, MessageOpenBeltSatchel::handle);
        registrar.playToServer(MessageOpenBeltEnderSatchel.TYPE, MessageOpenBeltEnderSatchel.STREAM_CODEC, MessageOpenBeltEnderSatchel::handle);
        registrar.playToServer(MessageSetTracker.TYPE, MessageSetTracker.STREAM_CODEC, MessageSetTracker::handle);
    }

    /**
     * For client code, with one of the payloads registered above.
     */
    public static void sendToServer(CustomPacketPayload message) {
        PacketDistributor.sendToServer(message);
    }
}
