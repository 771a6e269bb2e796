// Stand-in for Minecraft's ItemTags: the vanilla item tags the mod adds to.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> ARMOR_ENCHANTABLE = create("enchantable/armor");
    public static final TagKey<Item> BOOKSHELF_BOOKS = create("bookshelf_books");
    public static final TagKey<Item> CHEST_ARMOR = create("chest_armor");
    public static final TagKey<Item> COMPASSES = create("compasses");
    public static final TagKey<Item> DURABILITY_ENCHANTABLE = create("enchantable/durability");
    public static final TagKey<Item> FOOT_ARMOR = create("foot_armor");
    public static final TagKey<Item> FREEZE_IMMUNE_WEARABLES = create("freeze_immune_wearables");
    public static final TagKey<Item> HEAD_ARMOR = create("head_armor");
    public static final TagKey<Item> LEG_ARMOR = create("leg_armor");
    public static final TagKey<Item> PIGLIN_LOVED = create("piglin_loved");

    private ItemTags() {
    }

    private static TagKey<Item> create(String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
    }
}
