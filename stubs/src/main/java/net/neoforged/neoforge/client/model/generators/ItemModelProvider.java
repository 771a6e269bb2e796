// Stand-in for NeoForge's ItemModelProvider: writes assets/<ns>/models/item/<name>.json.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final ExistingFileHelper helper;
    private final Map<ResourceLocation, JsonObject> models = new LinkedHashMap<>();

    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper helper) { this.output = output; this.modid = modid; this.helper = helper; }
    protected abstract void registerModels();

    // "x", "item/x" and "<modid>:item/x" all name the model item/x.
    public ItemModelBuilder getBuilder(String name) {
        ResourceLocation id = name.contains(":") ? ResourceLocation.parse(name) : modLoc(name);
        // A path with another folder, such as block/x, becomes item/block/x here; NeoForge leaves
        // any path that already has a folder.
        return new ItemModelBuilder(models.computeIfAbsent(id.getPath().startsWith("item/") ? id : id.withPath("item/" + id.getPath()), k -> new JsonObject()));
    }

    public ResourceLocation modLoc(String path) { return ResourceLocation.fromNamespaceAndPath(modid, path); }

    public CompletableFuture<?> run(CachedOutput cache) {
        registerModels();
        models.forEach((id, json) -> cache.writeJson(output.json("assets", id, "models"), json));
        return DONE;
    }

    public class ItemModelBuilder {
        private final JsonObject json;

        ItemModelBuilder(JsonObject json) { this.json = json; }
        public ItemModelBuilder parent(ModelFile parent) { json.addProperty("parent", parent.getLocation().toString()); return this; }

        // Only this mod's textures can be checked: other namespaces are not on the classpath.
        public ItemModelBuilder texture(String key, ResourceLocation texture) {
            if (texture.getNamespace().equals(modid) && helper != null && !helper.exists(texture, "textures", ".png")) throw new IllegalStateException("Missing texture " + texture);
            if (!json.has("textures")) json.add("textures", new JsonObject());
            json.getAsJsonObject("textures").addProperty(key, texture.toString());
            return this;
        }
    }
}
