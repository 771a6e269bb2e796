/*
 * Draws the unbound celestial through the shared mob renderer, with a new humanoid model and the
 * texture textures/entity/celestial_unbound.png.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialUnboundEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class CelestialUnboundRenderer extends ExtraMobRenderer<CelestialUnboundEntity> {
    public CelestialUnboundRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), "celestial_unbound");
    }
}
