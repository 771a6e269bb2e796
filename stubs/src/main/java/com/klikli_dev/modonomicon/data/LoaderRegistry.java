// Stand-in for Modonomicon's LoaderRegistry: page loaders by type.
package com.klikli_dev.modonomicon.data;

import com.google.gson.JsonObject;
import com.klikli_dev.modonomicon.book.page.BookPage;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceLocation;

public final class LoaderRegistry {
    private static final Map<ResourceLocation, BookPageJsonLoader<?>> LOADERS = new HashMap<>();

    public static void registerPageLoader(ResourceLocation type, BookPageJsonLoader<?> loader) { LOADERS.put(type, loader); }
    public static BookPageJsonLoader<?> getPageLoader(ResourceLocation type) { return LOADERS.get(type); }

    public interface BookPageJsonLoader<T extends BookPage> {
        T fromJson(ResourceLocation entryId, JsonObject json, HolderLookup.Provider provider);
    }
}
