// Stand-in for Minecraft's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder<ShapelessRecipeBuilder> {
    private final JsonArray ingredients = new JsonArray();

    public static ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        ShapelessRecipeBuilder b = new ShapelessRecipeBuilder();
        return b.crafting("shapeless", category).set("ingredients", b.ingredients).set("result", result(result));
    }

    public ShapelessRecipeBuilder requires(ItemLike item) { return requires(Ingredient.of(item)); }
    public ShapelessRecipeBuilder requires(TagKey<Item> tag) { return requires(Ingredient.of(tag)); }
    private ShapelessRecipeBuilder requires(Ingredient ingredient) { ingredients.add(Ingredient.CODEC.encode(ingredient)); return this; }
}
