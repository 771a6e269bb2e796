// Stand-in for Minecraft's Enchantments: the keys the mod uses, bound in the stand-in's enchantment registry.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.WritableRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public final class Enchantments {
    public static final ResourceKey<Enchantment> PROTECTION = register("protection", 4);
    public static final ResourceKey<Enchantment> AQUA_AFFINITY = register("aqua_affinity", 1);
    public static final ResourceKey<Enchantment> UNBREAKING = register("unbreaking", 3);
    public static final ResourceKey<Enchantment> MENDING = register("mending", 1);

    private Enchantments() {
    }

    /**
     * Minecraft only creates keys here. This stub also binds each key to an Enchantment that holds
     * only its maximum level.
     */
    private static ResourceKey<Enchantment> register(String name, int maxLevel) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        ((WritableRegistry<Enchantment>) BuiltInRegistries.ENCHANTMENT).register(key, new Enchantment(maxLevel));
        return key;
    }
}
