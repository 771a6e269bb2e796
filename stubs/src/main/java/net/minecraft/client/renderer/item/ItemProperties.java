// Stand-in for Minecraft's ItemProperties: the model properties registered, by item and name.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    private static final Map<List<Object>, ClampedItemPropertyFunction> PROPERTIES = new HashMap<>();

    public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
        PROPERTIES.put(List.of(item, name), property);
    }

    public static ClampedItemPropertyFunction getProperty(Item item, ResourceLocation name) {
        // Minecraft also falls back to generic properties shared by all items.
        return PROPERTIES.get(List.of(item, name));
    }
}
