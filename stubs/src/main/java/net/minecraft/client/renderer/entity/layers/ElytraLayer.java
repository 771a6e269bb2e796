// Stand-in for Minecraft's ElytraLayer, with NeoForge's hooks.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ElytraLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public ElytraLayer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) { super(renderer); }

    /**
     * This stub always gives false, while NeoForge's version gives true for an elytra stack.
     */
    public boolean shouldRender(ItemStack stack, T entity) { return false; }

    public ResourceLocation getElytraTexture(ItemStack stack, T entity) { return null; }
}
