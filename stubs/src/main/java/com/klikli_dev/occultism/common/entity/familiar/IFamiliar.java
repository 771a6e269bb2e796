// Stand-in for Occultism's IFamiliar: owner, effects and the blacksmith's upgrade.
package com.klikli_dev.occultism.common.entity.familiar;

import com.klikli_dev.occultism.registry.OccultismDataStorage;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.*;

public interface IFamiliar {
    LivingEntity getFamiliarOwner();

    void setFamiliarOwner(LivingEntity owner);

    default Entity getFamiliarEntity() { return (Entity) this; }

    default Iterable<MobEffectInstance> getFamiliarEffects() { return List.of(); }

    default boolean canBlacksmithUpgrade() { return false; }

    default void blacksmithUpgrade() {}

    /** On tick: an owner within 16 blocks gets the effects unless its settings switched this familiar off. */
    default void tickFamiliar() {
        Entity self = getFamiliarEntity();
        LivingEntity owner = getFamiliarOwner();
        if (owner != null && !self.level().isClientSide && self.getBoundingBox().inflate(16).intersects(owner.getBoundingBox())
                && owner.getData(OccultismDataStorage.FAMILIAR_SETTINGS).isFamiliarEnabled(self.getType())) {
            getFamiliarEffects().forEach(owner::addEffect);
        }
    }
}
