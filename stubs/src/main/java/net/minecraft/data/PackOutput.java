// Stand-in for Minecraft's PackOutput: the output folder.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public record PackOutput(Path root) {
    // <root>/<kind>/<namespace>/<folder>/<path>.json, kind being data or assets.
    public Path json(String kind, ResourceLocation id, String folder) {
        return root.resolve(kind + "/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + ".json");
    }
}
