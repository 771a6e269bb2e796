// Stand-in for an Occultism familiar.
package com.klikli_dev.occultism.common.entity.familiar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class FairyFamiliarEntity extends FamiliarEntity {
    public FairyFamiliarEntity(EntityType<? extends FairyFamiliarEntity> type, Level level) { super(type, level); }
}
