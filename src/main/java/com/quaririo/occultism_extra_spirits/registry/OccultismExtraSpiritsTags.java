/*
 * Holds the tag keys the mod looks up, grouped by registry. Each key only names a tag in this
 * mod's namespace; the tag's entries come from tag data files.
 */
package com.quaririo.occultism_extra_spirits.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;

public class OccultismExtraSpiritsTags {
    public static final TagKey<Biome> ALLOWS_WINGNIS_TRANSFORMATION = TagKey.create(Registries.BIOME, modLoc("allows_wingnis_transformation"));

    public static class Items {
        public static final TagKey<Item> GOLDEN_HAND_DROPS = TagKey.create(Registries.ITEM, modLoc("golden_hand_drops"));
    }

    public static class Entities {
        /**
         * Built through tag(), which puts the name in this mod's entity type registry namespace.
         */
        public static final TagKey<EntityType<?>> ETHEREAL_ROPE_DENY_LIST = tag("ethereal_rope_deny_list");
        public static final TagKey<EntityType<?>> CROWN_FRIENDS = tag("crown_friends");
        public static final TagKey<EntityType<?>> WITCH = tag("witch");
        public static final TagKey<EntityType<?>> EVOKER = tag("evoker");

        private static TagKey<EntityType<?>> tag(String name) {
            return TagKey.create(Registries.ENTITY_TYPE, modLoc(name));
        }
    }

    /**
     * Puts every tag path in the occultism_extra_spirits namespace.
     */
    private static ResourceLocation modLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", path);
    }
}
