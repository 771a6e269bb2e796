// Stand-in for Occultism's MinerRecipeBuilder: an occultism:miner recipe.
package com.klikli_dev.occultism.datagen.recipe.builders;

import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class MinerRecipeBuilder extends RecipeBuilder<MinerRecipeBuilder> {
    public static MinerRecipeBuilder minerRecipe(TagKey<Item> miner, ItemLike result, int weight) {
        return new MinerRecipeBuilder().set("type", "occultism:miner").set("ingredient", Ingredient.CODEC.encode(Ingredient.of(miner)))
                .set("result", ItemStack.CODEC.encode(new ItemStack(result))).set("weight", weight);
    }

    public MinerRecipeBuilder allowEmpty() { return set("allow_empty", true); }
}
