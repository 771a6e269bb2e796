// Stand-in for Occultism's iesnium golem.
package com.klikli_dev.occultism.common.entity.familiar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

public class IesniumGolemEntity extends PathfinderMob {
    public IesniumGolemEntity(EntityType<? extends IesniumGolemEntity> t, Level l) { super(t, l); }
}
