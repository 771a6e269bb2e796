// Stand-in for Minecraft's AttributeMap: an entity's attribute instances.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Holder<Attribute>, AttributeInstance> instances = new LinkedHashMap<>();

    public AttributeMap(AttributeSupplier supplier) {
        supplier.values().forEach((attribute, value) -> instances.put(attribute, new AttributeInstance(attribute, value)));
    }

    /** An attribute the type does not have is read at its default, as the game does for optional ones. */
    public AttributeInstance getInstance(Holder<Attribute> attribute) {
        // Minecraft returns null for attributes not supplied.
        return instances.computeIfAbsent(attribute, a -> new AttributeInstance(a, a.value().getDefaultValue()));
    }

}
