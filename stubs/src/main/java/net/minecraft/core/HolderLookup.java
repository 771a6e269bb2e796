// Stand-in for Minecraft's HolderLookup: access to the registries while data is built or read.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface Provider {
        <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key);
    }
}
