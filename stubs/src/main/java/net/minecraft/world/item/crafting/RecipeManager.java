// Stand-in for Minecraft's RecipeManager: every recipe in data/<ns>/recipe/ on the classpath whose serializer is registered.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<RecipeHolder<?>> recipes = new ArrayList<>();

    public static RecipeManager load() {
        RecipeManager manager = new RecipeManager();
        for (Map.Entry<String, JsonElement> file : ResourceManager.listJson("data", "recipe").entrySet()) {
            var json = file.getValue().getAsJsonObject();
            RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.get(ResourceLocation.parse(json.get("type").getAsString()));
            // A recipe whose type has no registered serializer is skipped silently here. Minecraft
            // logs a parsing error for it.
            if (serializer != null) {
                manager.recipes.add(new RecipeHolder<>(ResourceLocation.parse(file.getKey()), serializer.codec().decode(json)));
            }
        }
        return manager;
    }

    @SuppressWarnings("unchecked")
    public <I extends RecipeInput, T extends Recipe<I>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
        return recipes.stream().filter(r -> r.value().getType() == type).map(r -> (RecipeHolder<T>) r).toList();
    }

    public <I extends RecipeInput, T extends Recipe<I>> Optional<RecipeHolder<T>> getRecipeFor(RecipeType<T> type, I input, Level level) {
        return getAllRecipesFor(type).stream().filter(r -> r.value().matches(input, level)).findFirst();
    }

    public Optional<RecipeHolder<?>> byKey(ResourceLocation id) {
        return recipes.stream().filter(r -> r.id().equals(id)).findFirst();
    }
}
