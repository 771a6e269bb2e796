package com.quaririo.occultism_extra_spirits.common.entity;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Bound celestial worker; it runs whatever job the Book of Controlling gives it.
 */
public class CelestialEntity extends SpiritEntity {
    public CelestialEntity(EntityType<? extends CelestialEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return SpiritEntity.createAttributes()
                .add(Attributes.MAX_HEALTH, 200)
                .add(Attributes.ATTACK_DAMAGE, 10)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }
}
