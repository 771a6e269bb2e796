// Stand-in for Minecraft's RecipeOutput: takes recipe JSON, or a recipe its serializer writes.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Recipe;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject json);

    @SuppressWarnings("unchecked")
    default void accept(ResourceLocation id, Recipe<?> recipe) {
        JsonObject json = new JsonObject();
        json.addProperty("type", String.valueOf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(recipe.getSerializer())));
        ((MapCodec<Recipe<?>>) recipe.getSerializer().codec()).encode(recipe, json);
        accept(id, json);
    }
}
