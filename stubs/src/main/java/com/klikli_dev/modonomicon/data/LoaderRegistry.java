// Stand-in for Modonomicon's LoaderRegistry: page loaders by type, from JSON and from the network.
package com.klikli_dev.modonomicon.data;

import com.google.gson.JsonObject;
import com.klikli_dev.modonomicon.book.page.BookPage;
import java.util.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;

public final class LoaderRegistry {
    private static final Map<ResourceLocation, BookPageJsonLoader<?>> LOADERS = new HashMap<>();
    private static final Map<ResourceLocation, NetworkLoader<?>> NETWORK_LOADERS = new HashMap<>();

    public static void registerPageLoader(ResourceLocation type, BookPageJsonLoader<?> loader, NetworkLoader<?> networkLoader) {
        LOADERS.put(type, loader);
        NETWORK_LOADERS.put(type, networkLoader);
    }
    public static BookPageJsonLoader<?> getPageLoader(ResourceLocation type) { return LOADERS.get(type); }
    public static NetworkLoader<?> getPageNetworkLoader(ResourceLocation type) { return NETWORK_LOADERS.get(type); }

    public interface BookPageJsonLoader<T extends BookPage> {
        T fromJson(ResourceLocation entryId, JsonObject json, HolderLookup.Provider provider);
    }

    public interface NetworkLoader<T> {
        T fromNetwork(RegistryFriendlyByteBuf buffer);
    }
}
