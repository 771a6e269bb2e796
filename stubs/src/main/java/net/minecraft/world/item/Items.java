// Stand-in for Minecraft's Items: the vanilla items the mod and its data name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Items {
    /**
     * Each entry is a plain Item built only from the given properties, unlike Minecraft, where for
     * example GOLD_BLOCK and GOLD_ORE are block items and ENDER_PEARL stacks to 16. Here
     * ENDER_PEARL keeps the default stack size.
     */
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item BLAZE_POWDER = register("blaze_powder", new Item.Properties());
    public static final Item DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore", new Item.Properties());
    public static final Item DRAGON_HEAD = register("dragon_head", new Item.Properties());
    public static final Item ELYTRA = register("elytra", new Item.Properties().durability(432));
    public static final Item ENCHANTED_GOLDEN_APPLE = register("enchanted_golden_apple", new Item.Properties());
    public static final Item ENDER_EYE = register("ender_eye", new Item.Properties());
    public static final Item ENDER_PEARL = register("ender_pearl", new Item.Properties());
    public static final Item END_CRYSTAL = register("end_crystal", new Item.Properties());
    public static final Item GLISTERING_MELON_SLICE = register("glistering_melon_slice", new Item.Properties());
    public static final Item GOAT_HORN = register("goat_horn", new Item.Properties().stacksTo(1));
    public static final Item GOLDEN_APPLE = register("golden_apple", new Item.Properties());
    public static final Item GOLDEN_BOOTS = register("golden_boots", new Item.Properties());
    public static final Item GOLDEN_CARROT = register("golden_carrot", new Item.Properties());
    public static final Item GOLD_BLOCK = register("gold_block", new Item.Properties());
    public static final Item GOLD_INGOT = register("gold_ingot", new Item.Properties());
    public static final Item GOLD_NUGGET = register("gold_nugget", new Item.Properties());
    public static final Item GOLD_ORE = register("gold_ore", new Item.Properties());
    public static final Item HEARTBREAK_POTTERY_SHERD = register("heartbreak_pottery_sherd", new Item.Properties());
    public static final Item HEART_OF_THE_SEA = register("heart_of_the_sea", new Item.Properties());
    public static final Item HEART_POTTERY_SHERD = register("heart_pottery_sherd", new Item.Properties());
    public static final Item LEAD = register("lead", new Item.Properties());
    public static final Item NETHERITE_UPGRADE_SMITHING_TEMPLATE = register("netherite_upgrade_smithing_template", new Item.Properties());
    public static final Item NETHER_GOLD_ORE = register("nether_gold_ore", new Item.Properties());
    public static final Item OMINOUS_TRIAL_KEY = register("ominous_trial_key", new Item.Properties());
    public static final Item PHANTOM_MEMBRANE = register("phantom_membrane", new Item.Properties());
    public static final Item PITCHER_PLANT = register("pitcher_plant", new Item.Properties());
    public static final Item QUARTZ_BLOCK = register("quartz_block", new Item.Properties());
    public static final Item RAW_GOLD = register("raw_gold", new Item.Properties());
    public static final Item RAW_GOLD_BLOCK = register("raw_gold_block", new Item.Properties());
    public static final Item RECOVERY_COMPASS = register("recovery_compass", new Item.Properties().stacksTo(1));
    public static final Item TOTEM_OF_UNDYING = register("totem_of_undying", new Item.Properties().stacksTo(1));
    public static final Item IRON_ORE = register("iron_ore", new Item.Properties());
    public static final Item RAW_IRON = register("raw_iron", new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
    public static final Item DIAMOND = register("diamond", new Item.Properties());
    public static final Item STICK = register("stick", new Item.Properties());

    private Items() {
    }

    private static Item register(String name, Item.Properties properties) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), new Item(properties));
    }
}
