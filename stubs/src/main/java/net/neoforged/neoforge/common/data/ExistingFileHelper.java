// Stand-in for NeoForge's ExistingFileHelper: looks for resources on the classpath.
package net.neoforged.neoforge.common.data;

import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
    public boolean exists(ResourceLocation id, String folder, String suffix) {
        // Looks only under assets/ on the classpath, unlike NeoForge's helper, which also searches
        // existing resource packs.
        return getClass().getClassLoader().getResource("assets/" + id.getNamespace() + "/" + folder + "/" + id.getPath() + suffix) != null;
    }
}
