/*
 * Emits recipes for the mod's items during data generation: two crafting-table recipes, six
 * wishing transmutations, the ritual recipes, and one miner entry. buildRecipes is the single
 * entry point, and it hands the same RecipeOutput to each group in turn. The shared
 * wishingTransmute helper builds every wishing recipe the same way and derives its id from the
 * output item. Each save call needs an id unique within the output, since all groups write into
 * one place.
 */
package com.quaririo.occultism_extra_spirits.datagen.recipe;

import com.quaririo.occultism_extra_spirits.datagen.recipe.builders.WishingRecipeBuilder;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.datagen.recipe.builders.MinerRecipeBuilder;
import com.klikli_dev.occultism.registry.OccultismItems;
import com.klikli_dev.occultism.registry.OccultismTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.neoforge.common.Tags;

import org.jetbrains.annotations.NotNull;

public class OccultismExtraSpiritsRecipeProvider extends RecipeProvider {
    public OccultismExtraSpiritsRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    /**
     * The order of the groups only decides the order of writing; no group reads anything another
     * group wrote.
     */
    @Override
    protected void buildRecipes(@NotNull RecipeOutput pRecipeOutput, @NotNull HolderLookup.Provider holderLookup) {
        craftingRecipes(pRecipeOutput);
        wishingRecipes(pRecipeOutput);
        RitualRecipes.ritualRecipes(pRecipeOutput);

        // Adds bedrock scrap to the eldritch miner pool with weight 1, unlocked once the player
        // holds an empty magic lamp, and saved under its own miner/eldritch path.
        MinerRecipeBuilder.minerRecipe(OccultismTags.Items.Miners.ELDRITCH, OccultismExtraSpiritsItems.BEDROCK_SCRAP, 1)
                .unlockedBy("has_miner", has(OccultismItems.MAGIC_LAMP_EMPTY.get())).allowEmpty().save(pRecipeOutput, ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "miner/eldritch/bedrock_scrap"));
    }

    private static void craftingRecipes(RecipeOutput pRecipeOutput) {
        // Shapeless, so the gem and any item in the Occultism books tag can sit in any two grid
        // slots. The item tag provider adds the encyclopedia itself to that books tag, so it can
        // also fill the book slot.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS.get())
                .requires(OccultismItems.SPIRIT_ATTUNED_GEM)
                .requires(OccultismTags.Items.BOOKS)
                .unlockedBy("has_attuned_gem", has(OccultismItems.SPIRIT_ATTUNED_GEM))
                .save(pRecipeOutput, ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "crafting/encyclopedia_of_spirits"));

        // The grid puts primordial essence in the four corners, heart of the sea top centre, the
        // two sherds left and right of the sweet honey heart in the middle, and the netherite
        // template bottom centre. Each pattern letter has its own define, as the builder requires.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, OccultismExtraSpiritsItems.PRIMORDIAL_HEART)
                .pattern("PSP")
                .pattern("BOH")
                .pattern("PTP")
                .define('P', OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE)
                .define('B', Items.HEARTBREAK_POTTERY_SHERD)
                .define('H', Items.HEART_POTTERY_SHERD)
                .define('S', Items.HEART_OF_THE_SEA)
                .define('T', Items.NETHERITE_UPGRADE_SMITHING_TEMPLATE)
                .define('O', OccultismItems.SWEET_HONEY_HEART)
                .unlockedBy("has_primordial", has(OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE))
                .save(pRecipeOutput, ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "crafting/primordial_heart"));
    }

    /**
     * Each line maps one input ingredient to one output item. Inputs are single items, except the
     * gold line, which accepts anything in the gold storage block tag.
     */
    private static void wishingRecipes(RecipeOutput recipeOutput) {
        wishingTransmute(Ingredient.of(OccultismItems.IESNIUM_BUTCHER_KNIFE.asItem()), OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE.asItem(), recipeOutput);
        wishingTransmute(Ingredient.of(Items.TOTEM_OF_UNDYING), OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE.asItem(), recipeOutput);
        wishingTransmute(Ingredient.of(OccultismItems.BOOK_OF_BINDING_EMPTY.asItem()), OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL.asItem(), recipeOutput);
        wishingTransmute(Ingredient.of(Tags.Items.STORAGE_BLOCKS_GOLD), OccultismExtraSpiritsItems.GOLDEN_HAND.asItem(), recipeOutput);
        wishingTransmute(Ingredient.of(Items.LEAD), OccultismExtraSpiritsItems.ETHEREAL_ROPE.asItem(), recipeOutput);
        wishingTransmute(Ingredient.of(Items.RECOVERY_COMPASS), OccultismExtraSpiritsItems.DESTINY_COMPASS.asItem(), recipeOutput);
    }

    /**
     * Builds a wishing recipe whose second ingredient is always the wish lamp, always passes true,
     * and always yields one of the output item, since new ItemStack(item) has count 1. The id is
     * "wishing/" plus the item's string form with the "occultism_extra_spirits:" prefix removed.
     * For example, "occultism_extra_spirits:golden_hand" becomes wishing/golden_hand. All six
     * wishing recipes share the "has_item" unlock criterion on the lamp.
     */
    protected static void wishingTransmute(Ingredient input, Item output, RecipeOutput pRecipeOutput) {
        WishingRecipeBuilder.wishingRecipe(input,
                Ingredient.of(OccultismExtraSpiritsItems.WISH_LAMP),
                true,
                new ItemStack(output)
        )
                .unlockedBy("has_item", has(OccultismExtraSpiritsItems.WISH_LAMP))
                .save(pRecipeOutput, ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "wishing/" + output.toString().replace("occultism_extra_spirits:", "")));
    }
}
