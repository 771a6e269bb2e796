/*
 * Gives the mob renderers in this package one shared pattern: a humanoid model, a fixed shadow and
 * one texture whose path is built from a short name.
 */
package com.quaririo.occultism_extra_spirits.client.render.entity;

import com.quaririo.occultism_extra_spirits.OccultismExtraSpirits;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

/**
 * Draws a mob with the given model and the texture textures/entity/{name}.png.
 */
public class ExtraMobRenderer<T extends Mob> extends LivingEntityRenderer<T, HumanoidModel<T>> {
    private final ResourceLocation texture;

    public ExtraMobRenderer(EntityRendererProvider.Context context, HumanoidModel<T> model, String name) {
        // 0.5 is the shadow radius, and it is the same for every subclass.
        super(context, model, 0.5f);
        // The name "fire_bird", for example, gives textures/entity/fire_bird.png in the mod's
        // namespace. The location is built once, so every entity of the type shares it.
        this.texture = ResourceLocation.fromNamespaceAndPath(OccultismExtraSpirits.MODID, "textures/entity/" + name + ".png");
    }

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return texture;
    }
}
