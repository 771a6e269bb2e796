// Stand-in for an Occultism familiar.
package com.klikli_dev.occultism.common.entity.familiar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class DeerFamiliarEntity extends FamiliarEntity {
    public DeerFamiliarEntity(EntityType<? extends DeerFamiliarEntity> type, Level level) { super(type, level); }
}
