/*
 * Draws the demonic queen familiar through the shared mob renderer, with a new humanoid model and
 * the texture textures/entity/demonic_queen.png.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.common.entity.familiar.DemonicQueen;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DemonicQueenRenderer extends ExtraMobRenderer<DemonicQueen> {
    public DemonicQueenRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), "demonic_queen");
    }
}
