// Stand-in for Minecraft's PlayerRenderer.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.player.Player;

public class PlayerRenderer extends LivingEntityRenderer<Player, HumanoidModel<Player>> {
    /**
     * Minecraft's version also takes a slim flag.
     */
    public PlayerRenderer(EntityRendererProvider.Context context) { super(context, new HumanoidModel<>(), 0.5f); }
}
