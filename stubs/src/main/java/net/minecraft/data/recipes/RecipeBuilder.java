// Stand-in for Minecraft's RecipeBuilder: recipe JSON saved under an id.
package net.minecraft.data.recipes;

import com.google.gson.*;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

@SuppressWarnings("unchecked")
public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    protected final JsonObject json = new JsonObject();
    protected final Map<String, String> criteria = new HashMap<>();

    public B unlockedBy(String name, String criterion) { criteria.put(name, criterion); return (B) this; }
    /**
     * Writes the JSON as built; Minecraft's shaped and shapeless builders throw here when no
     * unlock criterion was given.
     */
    public void save(RecipeOutput output, ResourceLocation id) { output.accept(id, json); }

    protected B set(String key, Object value) {
        json.add(key, value instanceof JsonElement e ? e : value instanceof Number n ? new JsonPrimitive(n) : value instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(value.toString()));
        return (B) this;
    }

    B crafting(String shape, RecipeCategory category) { return set("type", "minecraft:crafting_" + shape).set("category", category.name().toLowerCase(Locale.ROOT)); }

    static JsonObject result(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        json.addProperty("count", 1);
        return json;
    }
}
