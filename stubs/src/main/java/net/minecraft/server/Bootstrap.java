// Stand-in for Minecraft's Bootstrap: registers the vanilla content before mods load.
package net.minecraft.server;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.enchantment.Enchantments;
import net.neoforged.neoforge.common.NeoForgeMod;

public final class Bootstrap {
    private static boolean done;

    private Bootstrap() {
    }

    public static synchronized void bootStrap() {
        if (!done) {
            done = true;
            // Reading these fields only runs their classes' static registration; Minecraft's
            // bootstrap does far more, including freezing the built-in registries.
            Object[] vanilla = {DataComponents.MAX_DAMAGE, SoundEvents.ITEM_BREAK, MobEffects.LEVITATION, ParticleTypes.SOUL_FIRE_FLAME,
                    Attributes.MAX_HEALTH, NeoForgeMod.CREATIVE_FLIGHT, EntityType.PLAYER, Items.AIR, RecipeType.SMELTING,
                    RecipeSerializer.SMELTING_RECIPE, Enchantments.MENDING};
        }
    }
}
