/*
 * Draws the fire bird familiar through the shared mob renderer, with a new humanoid model and the
 * texture textures/entity/fire_bird.png.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.common.entity.familiar.FireBirdEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class FireBirdRenderer extends ExtraMobRenderer<FireBirdEntity> {
    public FireBirdRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), "fire_bird");
    }
}
