/*
 * Registers the mod's four mob effects under its namespace. One effect uses its own class, and the
 * other three use a nested subclass that adds no behaviour and only sets a category and a colour,
 * so their effect must come from code that checks for them.
 */
package com.quaririo.occultism_extra_spirits.registry;

import com.quaririo.occultism_extra_spirits.common.effect.SpiritualChainEffect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismExtraSpiritsEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(BuiltInRegistries.MOB_EFFECT, "occultism_extra_spirits");

    public static final DeferredHolder<MobEffect, MobEffect> SPIRITUAL_CHAIN = EFFECTS.register("spiritual_chain", SpiritualChainEffect::new);
    /**
     * Colours are packed RGB integers; fire_wing and levitation_shield share the same value.
     */
    public static final DeferredHolder<MobEffect, MobEffect> GOLDEN_TOUCHED = EFFECTS.register("golden_touched", () -> new ModEffect(MobEffectCategory.HARMFUL, 14069880));
    public static final DeferredHolder<MobEffect, MobEffect> FIRE_WING = EFFECTS.register("fire_wing", () -> new ModEffect(MobEffectCategory.BENEFICIAL, 12456231));
    public static final DeferredHolder<MobEffect, MobEffect> LEVITATION_SHIELD = EFFECTS.register("levitation_shield", () -> new ModEffect(MobEffectCategory.BENEFICIAL, 12456231));

    /**
     * The private constructor can still be called from the enclosing class, so only these
     * registrations create instances.
     */
    public static class ModEffect extends MobEffect {

        private ModEffect(MobEffectCategory mobEffectCategory, int color) {
            super(mobEffectCategory, color);
        }
    }
}
