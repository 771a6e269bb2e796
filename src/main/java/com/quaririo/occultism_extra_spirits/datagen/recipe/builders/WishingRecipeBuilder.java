package com.quaririo.occultism_extra_spirits.datagen.recipe.builders;

import com.quaririo.occultism_extra_spirits.crafting.recipe.WishingRecipe;

import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Builds one wishing recipe. It is saved as the WishingRecipe object itself, so the file is the
 * serializer's own JSON and WishingRecipe.CODEC reads it back.
 */
public class WishingRecipeBuilder extends RecipeBuilder<WishingRecipeBuilder> {
    /**
     * The whole recipe is fixed when the builder is made; the builder has no setters.
     */
    private final WishingRecipe recipe;

    private WishingRecipeBuilder(WishingRecipe recipe) {
        this.recipe = recipe;
    }

    /**
     * The arguments go to the WishingRecipe constructor unchanged and in this order.
     */
    public static WishingRecipeBuilder wishingRecipe(Ingredient input, Ingredient catalyst, boolean consume, ItemStack result) {
        return new WishingRecipeBuilder(new WishingRecipe(input, catalyst, consume, result));
    }

    @Override
    public void save(RecipeOutput output, ResourceLocation id) {
        // The recipe object is handed over as it is, so the serializer decides the JSON.
        output.accept(id, this.recipe);
    }
}
