// Stand-in for Occultism's chimera familiar: size.
package com.klikli_dev.occultism.common.entity.familiar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ChimeraFamiliarEntity extends FamiliarEntity {
    private int size;

    public ChimeraFamiliarEntity(EntityType<? extends ChimeraFamiliarEntity> type, Level level) { super(type, level); }

    public int getSize() { return size; }

    public void setSize(int size) { this.size = size; }
}
