/*
 * Draws the bound celestial through the shared mob renderer, with a new humanoid model and the
 * texture textures/entity/celestial.png.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class CelestialRenderer extends ExtraMobRenderer<CelestialEntity> {
    public CelestialRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), "celestial");
    }
}
