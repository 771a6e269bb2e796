/*
 * Defines a harmful mob effect that pins its target in place by cancelling three movement
 * attributes. The effect system adds these modifiers while the effect is active and removes them
 * when it ends.
 */
package com.quaririo.occultism_extra_spirits.common.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class SpiritualChainEffect extends MobEffect {
    /**
     * One id serves all three modifiers; they sit on different attributes, so they do not replace
     * each other.
     */
    private static final ResourceLocation ID = ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "spiritual_chain");

    public SpiritualChainEffect() {
        // The second argument is the effect's colour, given as a packed RGB integer.
        super(MobEffectCategory.HARMFUL, 6139881);
        // Multiplying the total by 1 - 1 leaves 0, so the chained mob can neither walk, fly nor
        // jump while the effect lasts.
        addAttributeModifier(Attributes.MOVEMENT_SPEED, ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.FLYING_SPEED, ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        addAttributeModifier(Attributes.JUMP_STRENGTH, ID, -1, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
    }
}
