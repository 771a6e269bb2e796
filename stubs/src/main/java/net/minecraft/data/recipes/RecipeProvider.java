// Stand-in for Minecraft's RecipeProvider: writes data/<ns>/recipe/<path>.json.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    protected abstract void buildRecipes(RecipeOutput output, HolderLookup.Provider registries);

    // No advancements are generated: a criterion is only the id of what unlocks the recipe.
    protected static String has(ItemLike item) { return BuiltInRegistries.ITEM.getKey(item.asItem()).toString(); }
    protected static String has(TagKey<Item> tag) { return "#" + tag.location(); }

    public CompletableFuture<?> run(CachedOutput cache) {
        buildRecipes((id, json) -> cache.writeJson(output.json("data", id, "recipe"), json), registries.join());
        return DONE;
    }
}
