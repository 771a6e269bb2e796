/*
 * Defines the bound galactical as an Occultism worker spirit with its own base stats laid over the
 * spirit defaults. Its job is set from outside, as the unbound galactical's taming code does.
 */
package com.quaririo.occultism_extra_spirits.common.entity;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Bound galactical worker; it keeps the tier 6 job it chose when it was tamed.
 */
public class GalacticalEntity extends SpiritEntity {
    public GalacticalEntity(EntityType<? extends GalacticalEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Starts from the spirit attributes and overrides health, damage and speed. The result has to
     * be registered for the entity type before any instance spawns.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return SpiritEntity.createAttributes()
                .add(Attributes.MAX_HEALTH, 400)
                .add(Attributes.ATTACK_DAMAGE, 20)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }
}
