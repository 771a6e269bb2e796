// Stand-in for Occultism's particle types.
package com.klikli_dev.occultism.registry;

import net.minecraft.core.particles.*;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.*;

public interface OccultismParticles {
    DeferredRegister<ParticleType<?>> PARTICLES = DeferredRegister.create(Registries.PARTICLE_TYPE, "occultism");
    DeferredHolder<ParticleType<?>, SimpleParticleType> RED_FIRE_FLAME = PARTICLES.register("red_fire_flame", () -> new SimpleParticleType(false));
    DeferredHolder<ParticleType<?>, SimpleParticleType> SPIRIT_FIRE_FLAME = PARTICLES.register("spirit_fire_flame", () -> new SimpleParticleType(false));
}
