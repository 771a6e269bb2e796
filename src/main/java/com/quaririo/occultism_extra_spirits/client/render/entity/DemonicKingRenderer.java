/*
 * Draws the demonic king familiar through the shared mob renderer, with a new humanoid model and
 * the texture textures/entity/demonic_king.png.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.common.entity.familiar.DemonicKing;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class DemonicKingRenderer extends ExtraMobRenderer<DemonicKing> {
    public DemonicKingRenderer(EntityRendererProvider.Context context) {
        super(context, new HumanoidModel<>(), "demonic_king");
    }
}
