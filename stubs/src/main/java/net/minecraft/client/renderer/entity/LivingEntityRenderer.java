// Stand-in for Minecraft's LivingEntityRenderer: the layers added to it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {}

    public final boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }

    /**
     * This stub gives null, while in Minecraft the method is abstract and each renderer must
     * supply a texture.
     */
    @Override
    public ResourceLocation getTextureLocation(T entity) { return null; }
}
