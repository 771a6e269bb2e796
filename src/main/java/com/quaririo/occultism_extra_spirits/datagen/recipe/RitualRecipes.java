/*
 * Generates this mod's ritual recipes as data by running one Occultism RitualRecipeBuilder chain
 * per recipe and saving each into the RecipeOutput passed to the static ritualRecipes method. The
 * static constants fix which ritual kind and which pentacle each recipe names. Ritual kinds come
 * from Occultism's registry holders, and pentacles are fixed ids in the "occultism" namespace.
 * makeRitualDummy builds the dummy stack for every chain, and makeLoreSpawnEgg builds the result
 * stacks that need their own translated name and tooltip. Unlock criteria use the has helpers
 * inherited from RecipeProvider. Each chain ends with save under a distinct
 * "occultism_extra_spirits:ritual/..." id.
 */
package com.quaririo.occultism_extra_spirits.datagen.recipe;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;
import com.klikli_dev.occultism.datagen.recipe.builders.RitualRecipeBuilder;
import com.klikli_dev.occultism.registry.OccultismBlocks;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.klikli_dev.occultism.registry.OccultismRituals;
import com.klikli_dev.occultism.registry.OccultismTags;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponents;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.Tags;

public abstract class RitualRecipes extends RecipeProvider {
    /**
     * Ritual kind ids are read from Occultism's registry holders when this class initialises, so
     * loading it also initialises OccultismRituals. Each chain passes one of these as the argument
     * right after the integer. The familiar kind here is SUMMON_TAMED, and only the fire bird
     * recipe uses it.
     */
    private static final ResourceLocation RITUAL_FAMILIAR = OccultismRituals.SUMMON_TAMED.getId();
    private static final ResourceLocation RITUAL_CRAFT = OccultismRituals.CRAFT.getId();
    /**
     * UPGRADE is used by a single recipe, the infused belt.
     */
    private static final ResourceLocation RITUAL_UPGRADE = OccultismRituals.UPGRADE.getId();

    /**
     * UNBREAKABLE is used only by misc_unbreakable. SUMMON is used by the two wild recipes at the
     * end of ritualRecipes.
     */
    private static final ResourceLocation RITUAL_UNBREAKABLE = OccultismRituals.UNBREAKABLE.getId();
    private static final ResourceLocation RITUAL_SUMMON = OccultismRituals.SUMMON.getId();
    /**
     * Pentacle ids are built directly as ResourceLocations, for example
     * "occultism:contact_eldritch_spirit", and go in the argument after the ritual kind. This one
     * is shared by eight of the twelve recipes.
     */
    private static final ResourceLocation PENTACLE_CONTACT_ELDRITCH_SPIRIT = ResourceLocation.fromNamespaceAndPath("occultism","contact_eldritch_spirit");

    /**
     * Each of these four pentacles serves exactly one recipe. possess_afrit serves the fire bird
     * familiar, craft_djinni the infused belt, craft_afrit the venti sandals and craft_marid the
     * demonic crown.
     */
    private static final ResourceLocation PENTACLE_POSSESS_AFRIT = ResourceLocation.fromNamespaceAndPath("occultism","possess_afrit");
    private static final ResourceLocation PENTACLE_CRAFT_DJINNI = ResourceLocation.fromNamespaceAndPath("occultism","craft_djinni");
    private static final ResourceLocation PENTACLE_CRAFT_AFRIT = ResourceLocation.fromNamespaceAndPath("occultism","craft_afrit");
    private static final ResourceLocation PENTACLE_CRAFT_MARID = ResourceLocation.fromNamespaceAndPath("occultism","craft_marid");


    /**
     * The constructor only forwards to RecipeProvider. The recipes come from the static
     * ritualRecipes method, which reads no instance state.
     */
    public RitualRecipes(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }
    /**
     * Wraps the item in a stack of count one. It takes any ItemLike, so callers pass registry
     * holders from OccultismExtraSpiritsItems without calling get().
     */
    private static ItemStack makeRitualDummy(ItemLike item) {
        return new ItemStack(item);
    }
    // Display stack with a translated name and a tooltip line taken from "<key>.tooltip"
    private static ItemStack makeLoreSpawnEgg(Item item, String key) {

        // Only a plain Item is accepted, so every call site in ritualRecipes unwraps its holder
        // with get() first.
        ItemStack output = new ItemStack(item);
        // The lore holds a single line whose key is the name key plus ".tooltip". For example,
        // "item.occultism_extra_spirits.ritual_dummy.wild_celestial" yields
        // "item.occultism_extra_spirits.ritual_dummy.wild_celestial.tooltip". Both keys therefore
        // need language entries, or the raw key is what gets shown.
        output.set(DataComponents.LORE, new ItemLore(List.of(
                Component.translatable(key + ".tooltip")
        )));
        // ITEM_NAME replaces the item's default name, so the stack shows the ritual's translated
        // name instead of the name of the underlying item, such as the spawn egg or repair icon.
        output.set(DataComponents.ITEM_NAME,Component.translatable(key));
        return output;
    }
    /**
     * Each chain passes, in order: a leading Ingredient, the result stack, the dummy stack, an
     * integer, the ritual kind id, the pentacle id, and then the ingredient entries. Optional
     * setters follow, and save comes last because it hands the finished recipe to recipeOutput
     * under its id. Ids must stay distinct: when recipeOutput is the one RecipeProvider.run
     * supplies, a second save under the same id throws.
     */
    public static void ritualRecipes(RecipeOutput recipeOutput) {

        // Fire bird familiar: led by a bound afrit book on the possess_afrit pentacle, with seven
        // entries, the awakened feather twice among them. Igniters, blaze rods and both dusts are
        // matched by tag, so any item in those tags fits. It summons FIRE_BIRD_TYPE and takes its
        // sacrifice from the parrots entity tag. The result is the fire bird spawn egg renamed
        // through makeLoreSpawnEgg.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(OccultismItems.BOOK_OF_BINDING_BOUND_AFRIT),

                makeLoreSpawnEgg(OccultismExtraSpiritsItems.SPAWN_EGG_FIRE_BIRD.get(), "item.occultism_extra_spirits.ritual_dummy.familiar_fire_bird"),
                makeRitualDummy(
                OccultismExtraSpiritsItems.RITUAL_DUMMY_FAMILIAR_FIRE_BIRD),
                90,
                RITUAL_FAMILIAR,
                PENTACLE_POSSESS_AFRIT,
                Ingredient.of(Items.TOTEM_OF_UNDYING),
                Ingredient.of(OccultismItems.AWAKENED_FEATHER),
                Ingredient.of(Tags.Items.TOOLS_IGNITER),
                Ingredient.of(OccultismItems.AWAKENED_FEATHER),
                Ingredient.of(Tags.Items.RODS_BLAZE),
                Ingredient.of(OccultismTags.Items.BLACKSTONE_DUST),
                Ingredient.of(OccultismTags.Items.OBSIDIAN_DUST)

                )
                .unlockedBy("has_bound_afrit",has(OccultismItems.BOOK_OF_BINDING_BOUND_AFRIT))
                .entityToSummon(OccultismExtraSpiritsEntities.FIRE_BIRD_TYPE.get())
                .entityToSacrifice(OccultismTags.Entities.PARROTS)
                .entityToSacrificeDisplayName("ritual.occultism.sacrifice.parrots")
                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/familiar_fire_bird"));

        // Infused belt: led by a bound djinni book on the craft_djinni pentacle, with twelve
        // entries. Direct items such as the satchel, ender satchel and quartz block mix with tags,
        // so for example any item in the copper ingot tag fills that entry. No summon, sacrifice
        // or extra item is set on this chain.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(OccultismItems.BOOK_OF_BINDING_BOUND_DJINNI),
        new ItemStack(OccultismExtraSpiritsItems.INFUSED_BELT.get()),
                makeRitualDummy(
                OccultismExtraSpiritsItems.RITUAL_DUMMY_CRAFT_INFUSED_BELT),
                150,
                RITUAL_UPGRADE,
                PENTACLE_CRAFT_DJINNI,
                Ingredient.of(OccultismItems.SATCHEL),
                Ingredient.of(OccultismTags.Items.RESEARCH_DUST),
                Ingredient.of(OccultismItems.ENDER_SATCHEL),
                Ingredient.of(OccultismItems.OTHERWORLD_ESSENCE),
                Ingredient.of(OccultismBlocks.SPIRIT_ATTUNED_CRYSTAL),
                Ingredient.of(Tags.Items.INGOTS_COPPER),
                Ingredient.of(Items.QUARTZ_BLOCK),
                Ingredient.of(OccultismTags.Items.IESNIUM_INGOT),
                Ingredient.of(Tags.Items.INGOTS_NETHERITE),
                Ingredient.of(OccultismTags.Items.STORAGE_BLOCK_SILVER),
                Ingredient.of(Tags.Items.INGOTS_GOLD),
                Ingredient.of(Tags.Items.STORAGE_BLOCKS_IRON))
                .unlockedBy("has_bound_djinni",has(OccultismItems.BOOK_OF_BINDING_BOUND_DJINNI))
                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/craft_infused_belt"));

        // Venti sandals: a CRAFT ritual on the craft_afrit pentacle, led by a bound afrit book,
        // with ten entries. Every Ingredient.of is its own entry, so the feather, the spirit
        // attuned gem and the breeze rod tag each appear twice to ask for two of each.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(OccultismItems.BOOK_OF_BINDING_BOUND_AFRIT),
        new ItemStack(OccultismExtraSpiritsItems.VENTI_SANDALS.get()),
                makeRitualDummy(
                OccultismExtraSpiritsItems.RITUAL_DUMMY_CRAFT_VENTI_SANDALS),
                300,
                RITUAL_CRAFT,
                PENTACLE_CRAFT_AFRIT,
                Ingredient.of(Items.GOLDEN_BOOTS),
                Ingredient.of(OccultismItems.AWAKENED_FEATHER),
                Ingredient.of(OccultismTags.Items.SILVER_INGOT),
                Ingredient.of(OccultismItems.AWAKENED_FEATHER),
                Ingredient.of(OccultismItems.SPIRIT_ATTUNED_GEM),
                Ingredient.of(Tags.Items.RODS_BREEZE),
                Ingredient.of(OccultismItems.SPIRIT_ATTUNED_GEM),
                Ingredient.of(Tags.Items.RODS_BREEZE),
                Ingredient.of(OccultismItems.AFRIT_ESSENCE),
                Ingredient.of(OccultismTags.Items.IESNIUM_INGOT))
                .unlockedBy("has_bound_afrit",has(OccultismItems.BOOK_OF_BINDING_BOUND_AFRIT))

                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/craft_venti_sandals"));
        // Demonic crown: a CRAFT ritual on the craft_marid pentacle, led by a bound marid book,
        // with nine entries. Spirit attuned gem, blaze powder and iesnium are each listed twice,
        // and a single marid essence closes the list. Its integer, 510, lies between the afrit
        // recipe's 300 and the 780 used by most eldritch recipes.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(OccultismItems.BOOK_OF_BINDING_BOUND_MARID),

                new ItemStack(OccultismExtraSpiritsItems.DEMONIC_CROWN.get()),
                    makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_CRAFT_DEMONIC_CROWN),
                510,
                 RITUAL_CRAFT,
                PENTACLE_CRAFT_MARID,
                Ingredient.of(Tags.Items.NETHER_STARS),
                Ingredient.of(OccultismItems.SPIRIT_ATTUNED_GEM),
                Ingredient.of(Tags.Items.STORAGE_BLOCKS_GOLD),
                Ingredient.of(OccultismItems.SPIRIT_ATTUNED_GEM),
                Ingredient.of(Items.BLAZE_POWDER),
                Ingredient.of(OccultismTags.Items.IESNIUM_INGOT),
                Ingredient.of(Items.BLAZE_POWDER),
                Ingredient.of(OccultismTags.Items.IESNIUM_INGOT),
                Ingredient.of(OccultismItems.MARID_ESSENCE)
        )
                .unlockedBy("has_bound_marid",has(OccultismItems.BOOK_OF_BINDING_BOUND_MARID))
                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/craft_demonic_crown"));


        // Bedrock gem cluster: led by a spirit attuned gem on the contact_eldritch_spirit
        // pentacle. Four bedrock scrap entries plus eight gem and dust tags make twelve. This
        // result feeds four later recipes: unbreakable, essence accessor, wish lamp and wild
        // galactical. The unbreakable recipe also unlocks on holding it. The sacrifice comes from
        // this mod's own WITCH entity tag, not an Occultism tag.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        OccultismItems.SPIRIT_ATTUNED_GEM),
                new ItemStack(
                        OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_BEDROCK_GEM_CLUSTER),

                780,
                RITUAL_CRAFT,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_SCRAP),
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_SCRAP),
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_SCRAP),
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_SCRAP),
                Ingredient.of(Tags.Items.GEMS_EMERALD),
                Ingredient.of(Tags.Items.GEMS_DIAMOND),
                Ingredient.of(Tags.Items.GEMS_LAPIS),
                Ingredient.of(Tags.Items.GEMS_PRISMARINE),
                Ingredient.of(Tags.Items.DUSTS_REDSTONE),

                Ingredient.of(Tags.Items.GEMS_QUARTZ),
                Ingredient.of(Tags.Items.GEMS_AMETHYST),
                Ingredient.of(Tags.Items.DUSTS_GLOWSTONE)
        )
                .unlockedBy("has_bedrock_scrap",has(OccultismExtraSpiritsItems.BEDROCK_SCRAP))
                .entityToSacrificeDisplayName("ritual.occultism.sacrifice.witch")
                .entityToSacrifice(OccultismExtraSpiritsTags.Entities.WITCH)

                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/misc_bedrock_gem_cluster"));

        // Unbreakable: led by any item in the vanilla DURABILITY_ENCHANTABLE tag rather than one
        // fixed item, using the UNBREAKABLE ritual kind with four entries. The result is
        // Occultism's repair icon renamed through makeLoreSpawnEgg. It unlocks once the player has
        // a bedrock gem cluster, and it takes its sacrifice from this mod's EVOKER tag.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        ItemTags.DURABILITY_ENCHANTABLE),
                makeLoreSpawnEgg(OccultismItems.REPAIR_ICON.get(), "item.occultism_extra_spirits.ritual_dummy.misc_unbreakable"),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_UNBREAKABLE),
                180,
                RITUAL_UNBREAKABLE,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER),
                Ingredient.of(OccultismTags.Items.IESNIUM_INGOT),
                Ingredient.of(Tags.Items.NETHER_STARS),
                Ingredient.of(Tags.Items.INGOTS_NETHERITE)
        )
                .unlockedBy("has_bedrock_gem_cluster",has(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER))
                .entityToSacrificeDisplayName("ritual.occultism.sacrifice.evoker")
                .entityToSacrifice(OccultismExtraSpiritsTags.Entities.EVOKER)
                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/misc_unbreakable"));

        // Angelic wings: a CRAFT ritual led by an elytra, with four entries, celestial essence
        // among them. The sacrifice comes from Occultism's FLYING_PASSIVE tag. Like the essence
        // accessor, primordial essence and wish lamp recipes, it unlocks on holding celestial
        // essence.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        Items.ELYTRA),
                new ItemStack(
                        OccultismExtraSpiritsItems.ANGELIC_WINGS),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_ANGELIC_WINGS),

                780,
                RITUAL_CRAFT,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE),
                Ingredient.of(OccultismItems.AWAKENED_FEATHER),
                Ingredient.of(OccultismTags.Items.IESNIUM_INGOT),
                Ingredient.of(Items.PHANTOM_MEMBRANE)
        )
                .unlockedBy("has_celestial_essence",has(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE))
                .entityToSacrificeDisplayName("ritual.occultism.sacrifice.flying_passive")
                .entityToSacrifice(OccultismTags.Entities.FLYING_PASSIVE)
                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/misc_angelic_wings"));


        // Essence accessor: led by the otherworldly tablet, with eight entries. These include the
        // bedrock gem cluster made by the recipe above, plus storage blocks of iesnium and
        // netherite matched by tag. It shares the EVOKER sacrifice tag and display key with the
        // unbreakable recipe.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        OccultismItems.OTHERWORLDLY_TABLET),
                new ItemStack(
                        OccultismExtraSpiritsItems.ESSENCE_ACCESSOR),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_ESSENCE_ACCESSOR),

                780,
                RITUAL_CRAFT,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(Items.OMINOUS_TRIAL_KEY),
                Ingredient.of(Tags.Items.RODS_BLAZE),
                Ingredient.of(OccultismBlocks.SPIRIT_ATTUNED_CRYSTAL),
                Ingredient.of(Tags.Items.RODS_BREEZE),
                Ingredient.of(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE),
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER),
                Ingredient.of(OccultismTags.Items.STORAGE_BLOCK_IESNIUM),
                Ingredient.of(Tags.Items.STORAGE_BLOCKS_NETHERITE)
        )
                .unlockedBy("has_celestial_essence",has(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE))
                .entityToSacrificeDisplayName("ritual.occultism.sacrifice.evoker")
                .entityToSacrifice(OccultismExtraSpiritsTags.Entities.EVOKER)

                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/misc_essence_accessor"));


        // Primordial essence: led by otherworld essence, with six entries, one of each essence.
        // Afrit, marid and cruelty come from Occultism, and celestial, corrupted and galactic come
        // from this mod. The sacrifice comes from Occultism's HUMANS tag.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        OccultismItems.OTHERWORLD_ESSENCE),
                new ItemStack(
                        OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_PRIMORDIAL_ESSENCE),

                780,
                RITUAL_CRAFT,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(OccultismItems.AFRIT_ESSENCE),
                Ingredient.of(OccultismItems.MARID_ESSENCE),
                Ingredient.of(OccultismItems.CRUELTY_ESSENCE),
                Ingredient.of(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE),
                Ingredient.of(OccultismExtraSpiritsItems.CORRUPTED_ESSENCE),
                Ingredient.of(OccultismExtraSpiritsItems.GALACTIC_ESSENCE)
        )
                .unlockedBy("has_celestial_essence",has(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE))
                .entityToSacrificeDisplayName("ritual.occultism.sacrifice.humans")
                .entityToSacrifice(OccultismTags.Entities.HUMANS)

                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/misc_primordial_essence"));

        // Wish lamp: led by an empty magic lamp. Its first four entries repeat the unbreakable
        // recipe's four in the same order (cluster, iesnium, nether stars, netherite), and four
        // more follow for eight in all. The sacrifice comes from Occultism's WARDEN tag.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        OccultismItems.MAGIC_LAMP_EMPTY),
                new ItemStack(
                        OccultismExtraSpiritsItems.WISH_LAMP),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_WISH_LAMP),

                780,
                RITUAL_CRAFT,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER),
                Ingredient.of(OccultismTags.Items.IESNIUM_INGOT),
                Ingredient.of(Tags.Items.NETHER_STARS),
                Ingredient.of(Tags.Items.INGOTS_NETHERITE),
                Ingredient.of(OccultismItems.TRINITY_GEM_ITEM),
                Ingredient.of(Items.DRAGON_HEAD),
                Ingredient.of(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE),
                Ingredient.of(OccultismItems.OTHERWORLD_ESSENCE)
        )
                .unlockedBy("has_celestial_essence",has(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE))
                .entityToSacrificeDisplayName("ritual.occultism.sacrifice.warden")
                .entityToSacrifice(OccultismTags.Entities.WARDEN)


                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/misc_wish_lamp"));

        // Wild celestial: a SUMMON ritual led by an end crystal, with twelve entries. itemToUse
        // adds a goat horn outside the ingredient list, CELESTIAL_UNBOUND is the summoned entity,
        // and no sacrifice is set. The shown result is the celestial essence item renamed with the
        // wild_celestial key. Both wild summons unlock on the bound marid book rather than on
        // their leading item.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        Items.END_CRYSTAL),
                makeLoreSpawnEgg(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE.get(), "item.occultism_extra_spirits.ritual_dummy.wild_celestial"),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_WILD_CELESTIAL),
                780,
                RITUAL_SUMMON,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(Tags.Items.RODS_WOODEN),
                Ingredient.of(Tags.Items.RODS_BREEZE),
                Ingredient.of(Tags.Items.BONES),
                Ingredient.of(Tags.Items.RODS_BLAZE),
                Ingredient.of(OccultismTags.Items.ELYTRA),
                Ingredient.of(Items.PITCHER_PLANT),
                Ingredient.of(OccultismItems.SPIRIT_ATTUNED_GEM),
                Ingredient.of(Items.ENCHANTED_GOLDEN_APPLE),
                Ingredient.of(Tags.Items.TOOLS_MACE),
                Ingredient.of(Items.RECOVERY_COMPASS),
                Ingredient.of(OccultismTags.Items.SILVER_INGOT),
                Ingredient.of(OccultismItems.SWEET_HONEY_HEART))
                .unlockedBy("has_bound_marid",has(OccultismItems.BOOK_OF_BINDING_BOUND_MARID))
                .itemToUse(Ingredient.of(Items.GOAT_HORN))
                .entityToSummon(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get())
                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/wild_celestial"));
        // Wild galactical: built the same way as the celestial summon, led by corrupted essence,
        // with an ender pearl as itemToUse and GALACTICAL_UNBOUND summoned. Eight ender eye
        // entries plus four others make twelve. Obsidian dust here is matched as Occultism's
        // single item, while the fire bird recipe matches the obsidian dust tag.
        RitualRecipeBuilder.ritualRecipeBuilder(Ingredient.of(
                        OccultismExtraSpiritsItems.CORRUPTED_ESSENCE),
                makeLoreSpawnEgg(OccultismExtraSpiritsItems.GALACTIC_ESSENCE.get(), "item.occultism_extra_spirits.ritual_dummy.wild_galactical"),
                makeRitualDummy(
                        OccultismExtraSpiritsItems.RITUAL_DUMMY_WILD_GALACTICAL),
                780,
                RITUAL_SUMMON,
                PENTACLE_CONTACT_ELDRITCH_SPIRIT,
                Ingredient.of(OccultismItems.DRAGONYST_DUST),
                Ingredient.of(OccultismItems.OBSIDIAN_DUST),
                Ingredient.of(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER),
                Ingredient.of(OccultismItems.OBSIDIAN_DUST),
                Ingredient.of(Items.ENDER_EYE),
                Ingredient.of(Items.ENDER_EYE),
                Ingredient.of(Items.ENDER_EYE),
                Ingredient.of(Items.ENDER_EYE),
                Ingredient.of(Items.ENDER_EYE),
                Ingredient.of(Items.ENDER_EYE),
                Ingredient.of(Items.ENDER_EYE),
                Ingredient.of(Items.ENDER_EYE))
                .unlockedBy("has_bound_marid",has(OccultismItems.BOOK_OF_BINDING_BOUND_MARID))
                .itemToUse(Ingredient.of(Items.ENDER_PEARL))
                .entityToSummon(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND.get())
                .save(recipeOutput,ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "ritual/wild_galactical"));
    }

}
