// Stand-in for Occultism's ritual registry.
package com.klikli_dev.occultism.registry;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.*;

public interface OccultismRituals {
    DeferredRegister<Object> RITUALS = DeferredRegister.create(ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("occultism", "rituals")), "occultism");
    DeferredHolder<Object, Object> SUMMON_TAMED = RITUALS.register("summon_tamed", Object::new);
    DeferredHolder<Object, Object> CRAFT = RITUALS.register("craft", Object::new);
    DeferredHolder<Object, Object> UPGRADE = RITUALS.register("upgrade", Object::new);
    DeferredHolder<Object, Object> UNBREAKABLE = RITUALS.register("unbreakable", Object::new);
    DeferredHolder<Object, Object> SUMMON = RITUALS.register("summon", Object::new);
}
