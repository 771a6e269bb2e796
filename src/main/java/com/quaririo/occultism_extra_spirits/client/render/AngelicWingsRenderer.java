/*
 * Draws elytra-style wings on any living entity, reusing the vanilla elytra layer for its geometry
 * and animation, but only when the chest stack is the angelic wings item.
 */
package com.quaririo.occultism_extra_spirits.client.render;

import com.quaririo.occultism_extra_spirits.OccultismExtraSpirits;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Elytra-style wings, with their own texture, for an entity wearing angelic wings in the chest slot.
 */
public class AngelicWingsRenderer<T extends LivingEntity, M extends EntityModel<T>> extends ElytraLayer<T, M> {
    /**
     * Built once and shared by every instance of the layer.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(OccultismExtraSpirits.MODID, "textures/entity/angelic_wings.png");

    public AngelicWingsRenderer(RenderLayerParent<T, M> renderer, EntityModelSet modelSet) {
        super(renderer, modelSet);
    }

    @Override
    public boolean shouldRender(ItemStack stack, T entity) {
        // This replaces the elytra check, so a vanilla elytra in the chest slot is not drawn by
        // this layer.
        return stack.is(OccultismExtraSpiritsItems.ANGELIC_WINGS);
    }

    @Override
    public ResourceLocation getElytraTexture(ItemStack stack, T entity) {
        // Every stack and entity gets the same texture.
        return TEXTURE;
    }
}
