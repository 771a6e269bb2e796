// Stand-in for Minecraft's TagsProvider: writes data/<ns>/tags/<registry>/<path>.json.
package net.minecraft.data.tags;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class TagsProvider<T> implements DataProvider {
    private final PackOutput output;
    private final ResourceKey<? extends Registry<T>> registry;
    private final CompletableFuture<HolderLookup.Provider> lookup;
    private final Map<TagKey<T>, TagAppender<T>> tags = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registry, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) {
        this.output = output;
        this.registry = registry;
        this.lookup = lookup;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    @SuppressWarnings("unchecked")
    protected TagAppender<T> tag(TagKey<T> tag) { return tags.computeIfAbsent(tag, t -> new TagAppender<>((Registry<T>) BuiltInRegistries.REGISTRY.get(registry.location()))); }
    /**
     * Completes at once, so before run has called addTags it finds no tag; Minecraft's future
     * completes only after the tags are built.
     */
    public CompletableFuture<TagLookup<T>> contentsGetter() { return CompletableFuture.completedFuture(tags::containsKey); }

    /**
     * Writes each tag as added, without Minecraft's check that every required element and tag it
     * lists exists.
     */
    public CompletableFuture<?> run(CachedOutput cache) {
        addTags(lookup.join());
        tags.forEach((tag, a) -> cache.writeJson(output.json("data", tag.location(), "tags/" + registry.location().getPath()), a.json));
        return DONE;
    }

    public interface TagLookup<T> extends Predicate<TagKey<T>> {
    }

    public static class TagAppender<T> {
        private final Registry<T> registry;
        private final JsonObject json = new JsonObject();
        private final JsonArray values = new JsonArray();

        TagAppender(Registry<T> registry) { this.registry = registry; json.add("values", values); }
        public TagAppender<T> add(T value) { values.add(registry.getKey(value).toString()); return this; }
        public TagAppender<T> addTag(TagKey<T> tag) { values.add("#" + tag.location()); return this; }

        @SafeVarargs
        public final TagAppender<T> addTags(TagKey<T>... tags) { for (TagKey<T> tag : tags) addTag(tag); return this; }

        public TagAppender<T> addOptionalTag(TagKey<T> tag) {
            JsonObject entry = new JsonObject();
            entry.addProperty("id", "#" + tag.location());
            entry.addProperty("required", false);
            values.add(entry);
            return this;
        }

        public TagAppender<T> replace(boolean replace) { json.remove("replace"); if (replace) json.addProperty("replace", true); return this; }
    }
}
