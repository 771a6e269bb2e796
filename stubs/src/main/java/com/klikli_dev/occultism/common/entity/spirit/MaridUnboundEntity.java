// Stand-in for Occultism's unbound marid.
package com.klikli_dev.occultism.common.entity.spirit;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class MaridUnboundEntity extends SpiritEntity {
    public MaridUnboundEntity(EntityType<? extends MaridUnboundEntity> t, Level l) { super(t, l); }
}
