// Stand-in for NeoForge's ModelFile: a model named by its id.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public interface ModelFile {
    ResourceLocation getLocation();

    record UncheckedModelFile(ResourceLocation getLocation) implements ModelFile {
        public UncheckedModelFile(String location) { this(ResourceLocation.parse(location)); }
    }
}
