package com.quaririo.occultism_extra_spirits.common.entity;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import com.klikli_dev.occultism.registry.OccultismItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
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

    /**
     * Starts from SpiritEntity's attribute set, so its other attributes stay. These three values
     * replace the base ones: 200 health, 10 damage and 0.3 speed.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return SpiritEntity.createAttributes()
                .add(Attributes.MAX_HEALTH, 200)
                .add(Attributes.ATTACK_DAMAGE, 10)
                .add(Attributes.MOVEMENT_SPEED, 0.3);
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        // Calling super first keeps the normal custom drops. The soul gem is dropped in addition
        // to them, one per death.
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // The wish lamp's book page: only the gem is used up in binding, but the spirit becomes a
        // fragile soul gem when it dies.
        this.spawnAtLocation(OccultismItems.FRAGILE_SOUL_GEM_ITEM.toStack());
    }
}
