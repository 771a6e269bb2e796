// Stand-in for NeoForgeMod: the attributes NeoForge adds.
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;

public final class NeoForgeMod {
    /**
     * Registered directly when this class loads; NeoForge registers it through its deferred
     * attribute register on the mod bus.
     */
    public static final Holder<Attribute> CREATIVE_FLIGHT = Registry.registerForHolder(BuiltInRegistries.ATTRIBUTE,
            ResourceLocation.fromNamespaceAndPath("neoforge", "creative_flight"), new RangedAttribute("neoforge.creative_flight", 0, 0, 1));

    private NeoForgeMod() {
    }
}
