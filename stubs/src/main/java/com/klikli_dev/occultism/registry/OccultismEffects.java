// Stand-in for Occultism's effects: plain beneficial effects.
package com.klikli_dev.occultism.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.*;
import net.neoforged.neoforge.registries.*;

public interface OccultismEffects {
    DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(Registries.MOB_EFFECT, "occultism");
    DeferredHolder<MobEffect, MobEffect> DRAGON_GREED = reg("dragon_greed");
    DeferredHolder<MobEffect, MobEffect> STEP_HEIGHT = reg("step_height");
    DeferredHolder<MobEffect, MobEffect> MUMMY_DODGE = reg("mummy_dodge");
    DeferredHolder<MobEffect, MobEffect> DOUBLE_JUMP = reg("double_jump");

    private static DeferredHolder<MobEffect, MobEffect> reg(String name) {
        return EFFECTS.register(name, () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0) {});
    }
}
