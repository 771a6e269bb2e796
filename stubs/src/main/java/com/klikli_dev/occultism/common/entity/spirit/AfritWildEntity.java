// Stand-in for Occultism's wild afrit.
package com.klikli_dev.occultism.common.entity.spirit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AfritWildEntity extends SpiritEntity {
    public AfritWildEntity(EntityType<? extends AfritWildEntity> t, Level l) { super(t, l); }
}
