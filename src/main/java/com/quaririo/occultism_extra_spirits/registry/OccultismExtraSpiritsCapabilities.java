/*
 * Exposes the inventory field of celestial and galactical entities through NeoForge's entity
 * item-handler capability, so other code can find that inventory by capability lookup instead of
 * reaching into the entity.
 */
package com.quaririo.occultism_extra_spirits.registry;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalEntity;

import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;

public class OccultismExtraSpiritsCapabilities {
    public static void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
        // The context is Void, so callers get the same inventory no matter which side they ask
        // from; the get() call needs the entity type registration to have finished first.
        event.registerEntity(Capabilities.ItemHandler.ENTITY, OccultismExtraSpiritsEntities.CELESTIAL.get(), (CelestialEntity entity, Void side) -> entity.inventory);
        event.registerEntity(Capabilities.ItemHandler.ENTITY, OccultismExtraSpiritsEntities.GALACTICAL.get(), (GalacticalEntity entity, Void side) -> entity.inventory);
    }

}
