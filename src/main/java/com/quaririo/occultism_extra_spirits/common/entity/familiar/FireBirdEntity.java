/*
 * Implements the fire bird familiar on a tamable animal: it maps the familiar owner onto the
 * animal's owner and keeps a blacksmith upgrade flag. The flag is saved and loaded with the entity
 * and chooses which of two effect sets getFamiliarEffects returns. Each tick runs the normal
 * animal tick first and then the familiar interface's tickFamiliar.
 */
package com.quaririo.occultism_extra_spirits.common.entity.familiar;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.klikli_dev.occultism.common.entity.familiar.IFamiliar;
import com.klikli_dev.occultism.registry.OccultismEffects;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Wingnis: a stronger Drikwing. It is a tamable animal like the Drikwing, not a FamiliarEntity,
 * so items that absorb FamiliarEntity familiars pass it by.
 */
public class FireBirdEntity extends TamableAnimal implements IFamiliar {
    /**
     * False on a new bird until it is upgraded.
     */
    private boolean blacksmithUpgrade;

    public FireBirdEntity(EntityType<? extends FireBirdEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes()
                .add(Attributes.FLYING_SPEED, 0.6)
                .add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    @Override
    public LivingEntity getFamiliarOwner() {
        // The owner is resolved from the tamable animal's owner UUID, so this is null when the
        // bird is unowned or the owner is not loaded.
        return this.getOwner();
    }

    @Override
    public void setFamiliarOwner(LivingEntity owner) {
        // Only the UUID is stored; owner must not be null.
        this.setOwnerUUID(owner.getUUID());
    }

    public boolean hasBlacksmithUpgrade() {
        return this.blacksmithUpgrade;
    }

    public void setBlacksmithUpgrade(boolean blacksmithUpgrade) {
        this.blacksmithUpgrade = blacksmithUpgrade;
    }

    @Override
    public boolean canBlacksmithUpgrade() {
        // Allows one upgrade: this is true only while the flag is unset.
        return !this.blacksmithUpgrade;
    }

    @Override
    public void blacksmithUpgrade() {
        this.setBlacksmithUpgrade(true);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // The key must match the one read in readAdditionalSaveData.
        compound.putBoolean("hasBlacksmithUpgrade", this.blacksmithUpgrade);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);
        // A tag without the key reads as false, so the bird loads as not upgraded.
        this.blacksmithUpgrade = compound.getBoolean("hasBlacksmithUpgrade");
    }

    @Override
    public Iterable<MobEffectInstance> getFamiliarEffects() {
        // Upgraded, the multi-jump, jump boost and slow falling become fire wings: elytra flight
        // and fall immunity. Levitation is blocked either way.
        if (this.blacksmithUpgrade) {
            return List.of(effect(OccultismExtraSpiritsEffects.FIRE_WING, 0), effect(OccultismExtraSpiritsEffects.LEVITATION_SHIELD, 0));
        }
        // Amplifier 3 is level IV of double jump, and amplifier 1 is Jump Boost II.
        return List.of(effect(OccultismEffects.DOUBLE_JUMP, 3), effect(MobEffects.JUMP, 1),
                effect(MobEffects.SLOW_FALLING, 0), effect(OccultismExtraSpiritsEffects.LEVITATION_SHIELD, 0));
    }

    @Override
    public void tick() {
        super.tick();
        this.tickFamiliar();
    }

    private static MobEffectInstance effect(Holder<MobEffect> effect, int amplifier) {
        // Each effect lasts 60 ticks (three seconds) and is ambient with no particles, so it runs
        // out three seconds after it was last handed out.
        return new MobEffectInstance(effect, 60, amplifier, true, false);
    }
}
