// Stand-in for Modonomicon's AbstractModonomiconLanguageProvider: writes one lang file.
package com.klikli_dev.modonomicon.api.datagen;

import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public abstract class AbstractModonomiconLanguageProvider implements ModonomiconLanguageProvider, DataProvider {
    private final PackOutput output;
    private final ResourceLocation file;
    private final JsonObject data = new JsonObject();

    public AbstractModonomiconLanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.file = ResourceLocation.fromNamespaceAndPath(modid, locale);
    }

    protected abstract void addTranslations();

    public void add(String key, String value) {
        if (data.has(key)) throw new IllegalStateException("Duplicate translation key " + key);
        data.addProperty(key, value);
    }

    public void add(Item item, String name) { add(item.getDescriptionId(), name); }
    public void addItem(Supplier<? extends Item> item, String name) { add(item.get(), name); }
    public void addEntityType(Supplier<? extends EntityType<?>> type, String name) { add(type.get().getDescriptionId(), name); }

    // Book providers sharing this instance must run first: their texts are written here too.
    public CompletableFuture<?> run(CachedOutput cache) { addTranslations(); cache.writeJson(output.json("assets", file, "lang"), data); return DONE; }
}
