// Stand-in for Minecraft's EntityRenderer: names the texture; nothing is drawn.
package net.minecraft.client.renderer.entity;

import net.minecraft.resources.ResourceLocation;

public abstract class EntityRenderer<T> {
    public abstract ResourceLocation getTextureLocation(T entity);
}
