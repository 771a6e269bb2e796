package com.quaririo.occultism_extra_spirits.common.entity;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/**
 * Wild celestial summoned by a ritual. Weakened, it can be bound with the Book of Controlling or
 * caught in a wish lamp.
 */
public class CelestialUnboundEntity extends Monster {
    public CelestialUnboundEntity(EntityType<? extends CelestialUnboundEntity> type, Level level) {
        super(type, level);
    }

    /**
     * This is stronger than the bound celestial, with 300 health against 200 and 15 damage against
     * 10, and slightly faster.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 300)
                .add(Attributes.ATTACK_DAMAGE, 15)
                .add(Attributes.MOVEMENT_SPEED, 0.35);
    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
        // Normal drops come first. Exactly one essence follows on every death, and the chain is
        // checked at the moment of death.
        super.dropCustomDeathLoot(level, source, recentlyHit);
        // Killed while the spiritual chain still holds it, it drops the corrupted essence
        // instead of the celestial one.
        this.spawnAtLocation((this.hasEffect(OccultismExtraSpiritsEffects.SPIRITUAL_CHAIN)
                ? OccultismExtraSpiritsItems.CORRUPTED_ESSENCE : OccultismExtraSpiritsItems.CELESTIAL_ESSENCE).toStack());
    }
}
