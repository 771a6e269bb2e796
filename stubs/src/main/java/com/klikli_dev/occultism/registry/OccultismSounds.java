// Stand-in for Occultism's sounds.
package com.klikli_dev.occultism.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.*;

public interface OccultismSounds {
    DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, "occultism");
    DeferredHolder<SoundEvent, SoundEvent> START_RITUAL = reg("start_ritual");
    DeferredHolder<SoundEvent, SoundEvent> POOF = reg("poof");
    DeferredHolder<SoundEvent, SoundEvent> TUNING_FORK = reg("tuning_fork");

    private static DeferredHolder<SoundEvent, SoundEvent> reg(String name) {
        return SOUNDS.register(name, () -> new SoundEvent(ResourceLocation.fromNamespaceAndPath("occultism", name)));
    }
}
