// Stand-in for Minecraft's TagLoader: reads tags as sets of ids from the data/<ns>/tags/<registry>/ files on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;

public final class TagLoader {
    private static final Map<String, Optional<Set<ResourceLocation>>> CACHE = new ConcurrentHashMap<>();

    private TagLoader() {
    }

    public static Optional<Set<ResourceLocation>> ids(TagKey<?> tag) {
        return ids(tag.registry().location().getPath(), tag.location(), new LinkedHashSet<>());
    }

    public static boolean contains(TagKey<?> tag, ResourceLocation id) {
        return ids(tag).map(ids -> ids.contains(id)).orElse(false);
    }

    private static Optional<Set<ResourceLocation>> ids(String registryPath, ResourceLocation tag, Set<ResourceLocation> visiting) {
        String cacheKey = registryPath + "#" + tag;
        Optional<Set<ResourceLocation>> cached = CACHE.get(cacheKey);
        if (cached != null) {
            return cached;
        }
        if (!visiting.add(tag)) {
            throw new IllegalStateException("Tag cycle at " + tag);
        }
        var files = ResourceManager.readAll("data/" + tag.getNamespace() + "/tags/" + registryPath + "/" + tag.getPath() + ".json");
        Optional<Set<ResourceLocation>> result;
        if (files.isEmpty()) {
            result = Optional.empty();
        } else {
            Set<ResourceLocation> ids = new LinkedHashSet<>();
            for (JsonElement file : files) {
                JsonObject object = file.getAsJsonObject();
                if (object.has("replace") && object.get("replace").getAsBoolean()) {
                    ids.clear();
                }
                for (JsonElement entry : object.getAsJsonArray("values")) {
                    String id = entry.isJsonObject() ? entry.getAsJsonObject().get("id").getAsString() : entry.getAsString();
                    if (id.startsWith("#")) {
                        // A referenced tag that has no file adds nothing here, and any "required"
                        // flag on an entry is ignored; in Minecraft a missing reference fails the
                        // tag unless the entry sets required to false.
                        ids(registryPath, ResourceLocation.parse(id.substring(1)), visiting).ifPresent(ids::addAll);
                    } else {
                        ids.add(ResourceLocation.parse(id));
                    }
                }
            }
            result = Optional.of(Set.copyOf(ids));
        }
        visiting.remove(tag);
        CACHE.put(cacheKey, result);
        return result;
    }
}
