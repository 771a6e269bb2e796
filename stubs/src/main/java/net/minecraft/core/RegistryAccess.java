// Stand-in for Minecraft's RegistryAccess: the built-in registries plus the data-driven enchantments.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess BUILT_IN = new RegistryAccess() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
            Registry<?> registry = BuiltInRegistries.REGISTRY.get(key.location());
            if (registry == null) {
                throw new IllegalStateException("Missing registry: " + key.location());
            }
            return (Registry<T>) registry;
        }
    };
}
