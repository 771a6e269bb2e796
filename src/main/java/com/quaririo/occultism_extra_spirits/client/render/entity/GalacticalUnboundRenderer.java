/*
 * Draws the unbound galactical through the shared mob renderer, with a new humanoid model and the
 * texture textures/entity/galactical_unbound.png.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.common.entity.GalacticalUnboundEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GalacticalUnboundRenderer extends ExtraMobRenderer<GalacticalUnboundEntity> {
    public GalacticalUnboundRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), "galactical_unbound");
    }
}
