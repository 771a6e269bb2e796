// Stand-in for NeoForge's RegistryBuilder: makes a new registry, which then gets its own registration event.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryBuilder<T> {
    private final ResourceKey<? extends Registry<T>> key;

    public RegistryBuilder(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public Registry<T> create() {
        return BuiltInRegistries.create(key);
    }
}
