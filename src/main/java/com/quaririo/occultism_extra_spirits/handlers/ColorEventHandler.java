/*
 * Subscribes to block and item color handler registration on the client mod bus. Each handler
 * registers no colors and only writes an info log line when the event fires.
 */
package com.quaririo.occultism_extra_spirits.handlers;

import com.quaririo.occultism_extra_spirits.OccultismExtraSpirits;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@EventBusSubscriber(modid = "occultism_extra_spirits", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ColorEventHandler {

    /**
     * Receives the block color event but leaves it unchanged.
     */
    @SubscribeEvent
    public static void onRegisterBlockColorHandlers(RegisterColorHandlersEvent.Block event) {
        OccultismExtraSpirits.LOGGER.info("Block color registration complete.");
    }

    @SubscribeEvent
    public static void onRegisterItemColorHandlers(RegisterColorHandlersEvent.Item event) {
        OccultismExtraSpirits.LOGGER.info("Item color registration complete.");
    }

}
