/*
 * Declares the mod's items as lazily built entries in one item register under the
 * occultism_extra_spirits namespace. The entries cover artifacts, plain crafting materials, spawn
 * eggs and ritual dummy items. Each supplier starts from a fresh Item.Properties from
 * defaultProperties and chains stack size, rarity, durability and default data component values
 * onto it, so every new stack starts with those values. The holders yield their items only after
 * the register has run. shouldPregenerateSpiritName depends on that, because it resolves WISH_LAMP
 * when called, while laterCreativeModTab only tests an item's class.
 */
package com.quaririo.occultism_extra_spirits.registry;

import com.quaririo.occultism_extra_spirits.common.item.AmuletOfArroganceItem;
import com.quaririo.occultism_extra_spirits.common.item.AngelicWingsItem;
import com.quaririo.occultism_extra_spirits.common.item.BookOfControllingItem;
import com.quaririo.occultism_extra_spirits.common.item.CompassDestinyItem;
import com.quaririo.occultism_extra_spirits.common.item.DemonicCrownItem;
import com.quaririo.occultism_extra_spirits.common.item.EssenceAccessorItem;
import com.quaririo.occultism_extra_spirits.common.item.EtherealRopeItem;
import com.quaririo.occultism_extra_spirits.common.item.ExtraGuideBookItem;
import com.quaririo.occultism_extra_spirits.common.item.ForbiddenKnifeItem;
import com.quaririo.occultism_extra_spirits.common.item.GoldenHandItem;
import com.quaririo.occultism_extra_spirits.common.item.InfusedBeltItem;
import com.quaririo.occultism_extra_spirits.common.item.VentiSandalsItem;
import com.quaririo.occultism_extra_spirits.common.item.WishLampItem;
import com.klikli_dev.occultism.common.item.DummyTooltipItem;
import com.klikli_dev.occultism.registry.OccultismDataComponents;
import com.klikli_dev.occultism.util.TextUtil;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.component.ItemContainerContents;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismExtraSpiritsItems {
    /**
     * The suppliers given to register run only when the item registry is built, so each Item
     * object is created then. Calling get() on any holder below before that point fails, because
     * the holder is not yet bound.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("occultism_extra_spirits");

    // artifacts
    public static final DeferredItem<ExtraGuideBookItem> ENCYCLOPEDIA_OF_SPIRITS = ITEMS.register("encyclopedia_of_spirits", () ->
            new ExtraGuideBookItem(defaultProperties().stacksTo(1)));

    /**
     * Built on the netherite armor material in the boots slot. ITEM_MODE starts at 0, so code
     * reading that component finds a defined value on a brand-new stack.
     */
    public static final DeferredItem<VentiSandalsItem> VENTI_SANDALS = ITEMS.register("venti_sandals", () ->
            new VentiSandalsItem(
                    ArmorMaterials.NETHERITE,
                    ArmorItem.Type.BOOTS,

                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.UNCOMMON)
                            .component(OccultismDataComponents.ITEM_MODE, 0)));

    /**
     * Uses the leggings slot. CONTAINER starts as ItemContainerContents.EMPTY, so a fresh stack
     * carries an empty container instead of having no component at all.
     */
    public static final DeferredItem<InfusedBeltItem> INFUSED_BELT = ITEMS.register("infused_belt", () ->
            new InfusedBeltItem(
                    ArmorMaterials.NETHERITE,
                    ArmorItem.Type.LEGGINGS,

                    defaultProperties()
                            .stacksTo(1)
                            .component(DataComponents.CONTAINER, ItemContainerContents.EMPTY)
                            .component(OccultismDataComponents.ITEM_MODE, 0)));

    /**
     * There is no stacksTo call here because Item.Properties.durability(1024) already sets max
     * damage and limits the stack to one. OCCUPIED starts false.
     */
    public static final DeferredItem<AngelicWingsItem> ANGELIC_WINGS = ITEMS.register("angelic_wings", () ->
            new AngelicWingsItem(
                    defaultProperties()
                            .durability(1024)
                            .rarity(Rarity.EPIC)
                            .component(OccultismDataComponents.OCCUPIED, false)));

    /**
     * Uses the helmet slot of the netherite material with rare rarity, and ITEM_MODE starts at 0
     * like the boots and leggings.
     */
    public static final DeferredItem<DemonicCrownItem> DEMONIC_CROWN = ITEMS.register("demonic_crown", () ->
            new DemonicCrownItem(
                    ArmorMaterials.NETHERITE,
                    ArmorItem.Type.HELMET,

                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.RARE)
                            .component(OccultismDataComponents.ITEM_MODE, 0)));

    /**
     * durability(32) gives the item 32 points of damage before it breaks.
     */
    public static final DeferredItem<EssenceAccessorItem> ESSENCE_ACCESSOR = ITEMS.register("essence_accessor", () ->
            new EssenceAccessorItem(
                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .durability(32)));

    /**
     * durability(1) means a single point of damage breaks the lamp, and setNoRepair blocks
     * repairing it. SPIRIT_NAME starts as TextUtil.SPIRIT_NAME_NOT_YET_KNOWN. The entity argument
     * is resolved with get() inside the supplier, so the CELESTIAL_UNBOUND holder must already be
     * bound when the item registry runs.
     */
    public static final DeferredItem<WishLampItem> WISH_LAMP = ITEMS.register("wish_lamp", () ->
            new WishLampItem(
                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .durability(1)
                            .setNoRepair()
                            .component(OccultismDataComponents.OCCUPIED, false)
                            .component(OccultismDataComponents.SPIRIT_NAME, TextUtil.SPIRIT_NAME_NOT_YET_KNOWN),
                    OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get()
                    ));

    /**
     * The holder is typed SwordItem, so this only compiles while ForbiddenKnifeItem is a SwordItem
     * subclass. createAttributes gives an attack damage modifier of 14 plus the FORBIDDEN tier's
     * damage bonus. The speed modifier of 0f leaves the base attack speed unchanged.
     */
    public static final DeferredItem<SwordItem> FORBIDDEN_BUTCHER_KNIFE = ITEMS.register("forbidden_butcher_knife", () ->
            new ForbiddenKnifeItem(
                    OccultismExtraSpiritsTiers.FORBIDDEN,
                    defaultProperties()
                            .rarity(Rarity.EPIC)
                            .attributes(SwordItem.createAttributes(OccultismExtraSpiritsTiers.FORBIDDEN, 14, 0f))
            ));

    /**
     * The holder is typed as plain Item, so callers must cast to reach AmuletOfArroganceItem
     * members. STORED_LIFE comes from this mod's own component registry and starts at 0 alongside
     * ITEM_MODE.
     */
    public static final DeferredItem<Item> AMULET_OF_ARROGANCE = ITEMS.register("amulet_of_arrogance", () ->
            new AmuletOfArroganceItem(
                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .component(OccultismExtraSpiritsDataComponents.STORED_LIFE, 0)
                            .component(OccultismDataComponents.ITEM_MODE, 0)));

    /**
     * This entry sets no default components, only a stack size of one and epic rarity.
     */
    public static final DeferredItem<Item> DESTINY_COMPASS = ITEMS.register("destiny_compass", () ->
            new CompassDestinyItem(defaultProperties()
                    .stacksTo(1)
                    .rarity(Rarity.EPIC)));

    /**
     * ITEM_MODE starts at 10 here rather than the 0 used by the other items. STORED_XP starts at 0
     * and OCCUPIED starts false.
     */
    public static final DeferredItem<GoldenHandItem> GOLDEN_HAND = ITEMS.register("golden_hand", () ->
            new GoldenHandItem(
                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .component(OccultismDataComponents.OCCUPIED, false)
                            .component(OccultismDataComponents.STORED_XP, 0)
                            .component(OccultismDataComponents.ITEM_MODE, 10)));

    public static final DeferredItem<EtherealRopeItem> ETHEREAL_ROPE = ITEMS.register("ethereal_rope", () -> 
            new EtherealRopeItem(
                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)));

    /**
     * ITEM_MODE starts at 0, as for most moded items in this register.
     */
    public static final DeferredItem<BookOfControllingItem> BOOK_OF_CONTROLLING_CELESTIAL = ITEMS.register("book_of_controlling_celestial", () ->
            new BookOfControllingItem(
                    defaultProperties()
                            .stacksTo(1)
                            .rarity(Rarity.EPIC)
                            .component(OccultismDataComponents.ITEM_MODE, 0)));

    //Materials
    public static final DeferredItem<Item> CELESTIAL_ESSENCE = ITEMS.register("celestial_essence", () ->
            new Item(defaultProperties()
            .rarity(Rarity.EPIC)));

    /**
     * The material entries are plain Item instances with no behaviour of their own. They only set
     * rarity, so they stack to the default limit.
     */
    public static final DeferredItem<Item> CORRUPTED_ESSENCE = ITEMS.register("corrupted_essence", () ->
            new Item(defaultProperties()
            .rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> GALACTIC_ESSENCE = ITEMS.register("galactic_essence", () ->
            new Item(defaultProperties()
            .rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> PRIMORDIAL_ESSENCE = ITEMS.register("primordial_essence", () ->
            new Item(defaultProperties()
            .rarity(Rarity.EPIC)));

    /**
     * This is the only material limited to stacks of one.
     */
    public static final DeferredItem<Item> PRIMORDIAL_HEART = ITEMS.register("primordial_heart", () ->
            new Item(defaultProperties()
            .rarity(Rarity.EPIC)
            .stacksTo(1)));

    public static final DeferredItem<Item> BEDROCK_SCRAP = ITEMS.register("bedrock_scrap", () ->
            new Item(defaultProperties()
            .rarity(Rarity.EPIC)));

    public static final DeferredItem<Item> BEDROCK_GEM_CLUSTER= ITEMS.register("bedrock_gem_cluster", () ->
            new Item(defaultProperties()
            .rarity(Rarity.EPIC)));

    // Spawn eggs
    public static final DeferredItem<Item> SPAWN_EGG_CELESTIAL = 
            ITEMS.register("spawn_egg/celestial", () -> new DeferredSpawnEggItem(OccultismExtraSpiritsEntities.CELESTIAL_TYPE, 0x7E7E7E,0xF6E1AA, defaultProperties()));

    /**
     * Each spawn egg is given the entity type holder rather than a resolved type, so
     * DeferredSpawnEggItem resolves the type later. The two int arguments are the egg's base and
     * spot colours, in that order.
     */
    public static final DeferredItem<Item> SPAWN_EGG_CELESTIAL_UNBOUND =
            ITEMS.register("spawn_egg/celestial_unbound", () -> new DeferredSpawnEggItem(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND_TYPE, 0x0D0D0D,0xE6C10A, defaultProperties()));

    public static final DeferredItem<Item> SPAWN_EGG_GALACTICAL =
            ITEMS.register("spawn_egg/galactical", () -> new DeferredSpawnEggItem(OccultismExtraSpiritsEntities.GALACTICAL_TYPE, 0x5D428F,0x169C9C, defaultProperties()));

    public static final DeferredItem<Item> SPAWN_EGG_GALACTICAL_UNBOUND =
            ITEMS.register("spawn_egg/galactical_unbound", () -> new DeferredSpawnEggItem(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND_TYPE, 0x4D327F,0x109999, defaultProperties()));

    public static final DeferredItem<Item> SPAWN_EGG_FIRE_BIRD =
            ITEMS.register("spawn_egg/fire_bird", () -> new DeferredSpawnEggItem(OccultismExtraSpiritsEntities.FIRE_BIRD_TYPE, 0xBE1127,0xFFCE59, defaultProperties()));

    /**
     * The queen and king eggs pass the same colour pair, so the two eggs look the same. Their
     * entity fields are named without the _TYPE suffix that the other eggs use.
     */
    public static final DeferredItem<Item> SPAWN_EGG_DEMONIC_QUEEN =
            ITEMS.register("spawn_egg/demonic_queen", () -> new DeferredSpawnEggItem(OccultismExtraSpiritsEntities.DEMONIC_QUEEN, 0xF2F0D7,0xA01D1D, defaultProperties()));

    public static final DeferredItem<Item> SPAWN_EGG_DEMONIC_KING =
            ITEMS.register("spawn_egg/demonic_king", () -> new DeferredSpawnEggItem(OccultismExtraSpiritsEntities.DEMONIC_KING, 0xF2F0D7,0xA01D1D, defaultProperties()));

    //Ritual dummy items
    public static final DeferredItem<Item> RITUAL_DUMMY_FAMILIAR_FIRE_BIRD =
            ITEMS.register("ritual_dummy/familiar_fire_bird", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    /**
     * Every ritual dummy is a DummyTooltipItem with plain properties, and its id sits under the
     * ritual_dummy/ path. laterCreativeModTab selects these entries by their class.
     */
    public static final DeferredItem<Item> RITUAL_DUMMY_CRAFT_INFUSED_BELT =
            ITEMS.register("ritual_dummy/craft_infused_belt", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    public static final DeferredItem<Item> RITUAL_DUMMY_CRAFT_VENTI_SANDALS =
            ITEMS.register("ritual_dummy/craft_venti_sandals", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    public static final DeferredItem<Item> RITUAL_DUMMY_CRAFT_DEMONIC_CROWN =
            ITEMS.register("ritual_dummy/craft_demonic_crown", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    /**
     * Field names here say FORGE while the registry paths use a misc_ prefix. The path is the
     * registry id, so renaming the field does not change the id.
     */
    public static final DeferredItem<Item> RITUAL_DUMMY_FORGE_BEDROCK_GEM_CLUSTER =
            ITEMS.register("ritual_dummy/misc_bedrock_gem_cluster", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    public static final DeferredItem<Item> RITUAL_DUMMY_FORGE_UNBREAKABLE =
            ITEMS.register("ritual_dummy/misc_unbreakable", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    public static final DeferredItem<Item> RITUAL_DUMMY_FORGE_ANGELIC_WINGS =
            ITEMS.register("ritual_dummy/misc_angelic_wings", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    public static final DeferredItem<Item> RITUAL_DUMMY_FORGE_WISH_LAMP =
            ITEMS.register("ritual_dummy/misc_wish_lamp", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    public static final DeferredItem<Item> RITUAL_DUMMY_FORGE_ESSENCE_ACCESSOR =
            ITEMS.register("ritual_dummy/misc_essence_accessor", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));
    public static final DeferredItem<Item> RITUAL_DUMMY_FORGE_PRIMORDIAL_ESSENCE =
            ITEMS.register("ritual_dummy/misc_primordial_essence", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    public static final DeferredItem<Item> RITUAL_DUMMY_WILD_CELESTIAL =
            ITEMS.register("ritual_dummy/wild_celestial", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));
    public static final DeferredItem<Item> RITUAL_DUMMY_WILD_GALACTICAL =
            ITEMS.register("ritual_dummy/wild_galactical", () -> new DummyTooltipItem(OccultismExtraSpiritsItems.defaultProperties()));

    /**
     * Each call must return a new object, because Item.Properties is a mutable builder and every
     * entry chains its own settings onto it. A shared instance would carry one item's stack size,
     * rarity and components into the next item.
     */
    public static Item.Properties defaultProperties() {
        return new Item.Properties();
    }

    /**
     * Returns true for any DeferredSpawnEggItem or DummyTooltipItem, which covers the spawn egg
     * and ritual dummy entries here, and false for everything else. For example,
     * SPAWN_EGG_FIRE_BIRD gives true and CELESTIAL_ESSENCE gives false.
     */
    public static boolean laterCreativeModTab(Item item) {
        return item instanceof DeferredSpawnEggItem || item instanceof DummyTooltipItem;
    }

    /**
     * This is a reference comparison against the single registered lamp instance, so only the wish
     * lamp item returns true. The call needs WISH_LAMP to be bound already.
     */
    public static boolean shouldPregenerateSpiritName(Item item) {
        return item == WISH_LAMP.get();
    }
}
