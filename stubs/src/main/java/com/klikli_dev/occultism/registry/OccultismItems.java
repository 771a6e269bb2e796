// Stand-in for Occultism's items (and block items), plain.
package com.klikli_dev.occultism.registry;

import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public interface OccultismItems {
    DeferredRegister.Items ITEMS = DeferredRegister.createItems("occultism");
    DeferredItem<Item> AFRIT_ESSENCE = item("afrit_essence");
    DeferredItem<Item> AWAKENED_FEATHER = item("awakened_feather");
    DeferredItem<Item> BOOK_OF_BINDING_BOUND_AFRIT = item("book_of_binding_bound_afrit");
    DeferredItem<Item> BOOK_OF_BINDING_BOUND_DJINNI = item("book_of_binding_bound_djinni");
    DeferredItem<Item> BOOK_OF_BINDING_BOUND_MARID = item("book_of_binding_bound_marid");
    DeferredItem<Item> BOOK_OF_BINDING_EMPTY = item("book_of_binding_empty");
    DeferredItem<Item> BUTCHER_KNIFE = item("butcher_knife");
    DeferredItem<Item> CRUELTY_ESSENCE = item("cruelty_essence");
    DeferredItem<Item> DRAGONYST_DUST = item("dragonyst_dust");
    DeferredItem<Item> ENDER_SATCHEL = item("ender_satchel");
    DeferredItem<Item> FRAGILE_SOUL_GEM_ITEM = item("fragile_soul_gem");
    DeferredItem<Item> IESNIUM_BUTCHER_KNIFE = item("iesnium_butcher_knife");
    DeferredItem<Item> MAGIC_LAMP_EMPTY = item("magic_lamp_empty");
    DeferredItem<Item> MARID_ESSENCE = item("marid_essence");
    DeferredItem<Item> OBSIDIAN_DUST = item("obsidian_dust");
    DeferredItem<Item> OTHERWORLDLY_TABLET = item("otherworldly_tablet");
    DeferredItem<Item> OTHERWORLD_ESSENCE = item("otherworld_essence");
    DeferredItem<Item> OTHERWORLD_GOGGLES = item("otherworld_goggles");
    DeferredItem<Item> REPAIR_ICON = item("repair_icon");
    DeferredItem<Item> SATCHEL = item("satchel");
    DeferredItem<Item> SPIRIT_ATTUNED_GEM = item("spirit_attuned_gem");
    DeferredItem<Item> SWEET_HONEY_HEART = item("sweet_honey_heart");
    DeferredItem<Item> TRINITY_GEM_ITEM = item("trinity_gem");
    DeferredItem<Item> SPIRIT_ATTUNED_CRYSTAL = item("spirit_attuned_crystal");
    DeferredItem<Item> ENTITY_WORMHOLE = item("entity_wormhole");

    private static DeferredItem<Item> item(String name) {
        // Every item here is a plain Item with default properties, so it stacks to 64 and has no
        // durability, unlike Occultism's butcher knife, which is a damageable tool.
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
