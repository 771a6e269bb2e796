/*
 * Registers the mod's custom item data component type, which stores an integer on a stack and
 * keeps it both in saves and in network sync.
 */
package com.quaririo.occultism_extra_spirits.registry;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.util.ExtraCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismExtraSpiritsDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "occultism_extra_spirits");

    /**
     * Saves use a codec that accepts only values of 1 or more, so a zero or negative value fails
     * to encode. The network uses a plain var-int that has no such check, and cacheEncoding keeps
     * the encoded form so it is not rebuilt each time.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> STORED_LIFE = DATA_COMPONENTS.registerComponentType(
            "stored_life",
            builder -> builder.persistent(ExtraCodecs.POSITIVE_INT).networkSynchronized(ByteBufCodecs.VAR_INT).cacheEncoding()
    );


}
