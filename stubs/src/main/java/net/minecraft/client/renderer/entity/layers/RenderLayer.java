// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLayerParent;

public abstract class RenderLayer<T, M> {
    protected RenderLayer(RenderLayerParent<T, M> renderer) {}
}
