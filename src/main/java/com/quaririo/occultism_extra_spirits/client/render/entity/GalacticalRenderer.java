/*
 * Draws the bound galactical through the shared mob renderer, with a new humanoid model and the
 * texture textures/entity/galactical.png.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.common.entity.GalacticalEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class GalacticalRenderer extends ExtraMobRenderer<GalacticalEntity> {
    public GalacticalRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), "galactical");
    }
}
