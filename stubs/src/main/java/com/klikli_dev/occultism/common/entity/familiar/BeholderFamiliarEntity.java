// Stand-in for an Occultism familiar.
package com.klikli_dev.occultism.common.entity.familiar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class BeholderFamiliarEntity extends FamiliarEntity {
    public BeholderFamiliarEntity(EntityType<? extends BeholderFamiliarEntity> type, Level level) { super(type, level); }
}
