// Stand-in for Minecraft's EntityTypeTags: the vanilla entity type tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public final class EntityTypeTags {
    public static final TagKey<EntityType<?>> AQUATIC = create("aquatic");
    public static final TagKey<EntityType<?>> ARTHROPOD = create("arthropod");
    public static final TagKey<EntityType<?>> FALL_DAMAGE_IMMUNE = create("fall_damage_immune");
    public static final TagKey<EntityType<?>> ILLAGER_FRIENDS = create("illager_friends");
    public static final TagKey<EntityType<?>> WITHER_FRIENDS = create("wither_friends");

    private EntityTypeTags() {
    }

    private static TagKey<EntityType<?>> create(String name) {
        return TagKey.create(Registries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name));
    }
}
