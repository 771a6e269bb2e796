// Stand-in for Modonomicon's BookProvider: writes data/<modid>/modonomicon/books/.
package com.klikli_dev.modonomicon.api.datagen;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;

public record BookProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid, List<SingleBookSubProvider> books) implements DataProvider {
    public CompletableFuture<?> run(CachedOutput cache) {
        books.forEach(b -> b.generate().write((path, json) -> cache.writeJson(output.json("data", ResourceLocation.fromNamespaceAndPath(modid, path), "modonomicon/books"), json)));
        return DONE;
    }
}
