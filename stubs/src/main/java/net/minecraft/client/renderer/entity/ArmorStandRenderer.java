// Stand-in for Minecraft's ArmorStandRenderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.LivingEntity;

public class ArmorStandRenderer extends LivingEntityRenderer<LivingEntity, HumanoidModel<LivingEntity>> {
    /**
     * Minecraft uses an ArmorStandModel here instead.
     */
    public ArmorStandRenderer(EntityRendererProvider.Context context) { super(context, new HumanoidModel<>(), 0); }
}
