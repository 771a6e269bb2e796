// Stand-in for Minecraft's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        ShapedRecipeBuilder b = new ShapedRecipeBuilder();
        return b.crafting("shaped", category).set("key", b.key).set("pattern", b.pattern).set("result", result(result));
    }

    /**
     * Unchecked here; Minecraft rejects, on save, uneven rows and symbols left undefined.
     */
    public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        key.add(String.valueOf(symbol), Ingredient.CODEC.encode(Ingredient.of(item)));
        return this;
    }
}
