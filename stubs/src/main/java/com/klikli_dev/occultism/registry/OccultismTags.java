// Stand-in for Occultism's tags.
package com.klikli_dev.occultism.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class OccultismTags {
    public static TagKey<Item> makeItemTag(ResourceLocation id) { return TagKey.create(Registries.ITEM, id); }

    public static TagKey<EntityType<?>> makeEntityTypeTag(ResourceLocation id) { return TagKey.create(Registries.ENTITY_TYPE, id); }

    static TagKey<Item> item(String id) { return makeItemTag(ResourceLocation.parse(id)); }

    static TagKey<EntityType<?>> entity(String path) { return makeEntityTypeTag(ResourceLocation.fromNamespaceAndPath("occultism", path)); }

    public interface Items {
        TagKey<Item> BLACKSTONE_DUST = item("c:dusts/blackstone");
        TagKey<Item> OBSIDIAN_DUST = item("c:dusts/obsidian");
        TagKey<Item> RESEARCH_DUST = item("occultism:research_dust");
        TagKey<Item> BOOKS = item("occultism:books");
        TagKey<Item> BOOKS_FOR_EMPTY = item("occultism:books_for_empty");
        TagKey<Item> MANUALS = item("occultism:manuals");
        TagKey<Item> ELYTRA = item("occultism:elytra");
        TagKey<Item> TOOLS_KNIFE = item("c:tools/knife");
        TagKey<Item> TOOLS_KNIFE_IESNIUM = item("occultism:tools/knife/iesnium");
        TagKey<Item> SILVER_INGOT = item("c:ingots/silver");
        TagKey<Item> IESNIUM_INGOT = item("c:ingots/iesnium");
        TagKey<Item> STORAGE_BLOCK_SILVER = item("c:storage_blocks/silver");
        TagKey<Item> STORAGE_BLOCK_IESNIUM = item("c:storage_blocks/iesnium");

        interface Miners {
            TagKey<Item> ELDRITCH = item("occultism:miners/eldritch");
        }
    }

    public interface Entities {
        TagKey<EntityType<?>> FLYING_PASSIVE = entity("flying_passive");
        TagKey<EntityType<?>> HEALED_BY_DEMONS_DREAM_FRUIT = entity("healed_by_demons_dream_fruit");
        TagKey<EntityType<?>> HUMANS = entity("humans");
        TagKey<EntityType<?>> PARROTS = entity("parrots");
        TagKey<EntityType<?>> WARDEN = entity("warden");
    }
}
