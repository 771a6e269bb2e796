// Stand-in for Occultism's data components.
package com.klikli_dev.occultism.registry;

import com.mojang.serialization.Codec;
import java.util.UUID;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.*;

public interface OccultismDataComponents {
    DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "occultism");
    DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> ITEM_MODE = reg("item_mode", Codec.INT);
    DeferredHolder<DataComponentType<?>, DataComponentType<Boolean>> OCCUPIED = reg("occupied", Codec.BOOL);
    DeferredHolder<DataComponentType<?>, DataComponentType<String>> SPIRIT_NAME = reg("spirit_name", Codec.STRING);
    DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> STORED_XP = reg("stored_xp", Codec.INT);
    DeferredHolder<DataComponentType<?>, DataComponentType<UUID>> SATCHEL_UUID = reg("satchel_uuid", Codec.STRING.xmap(UUID::fromString, UUID::toString));

    private static <T> DeferredHolder<DataComponentType<?>, DataComponentType<T>> reg(String name, Codec<T> codec) {
        return DATA_COMPONENTS.registerComponentType(name, b -> b.persistent(codec));
    }
}
