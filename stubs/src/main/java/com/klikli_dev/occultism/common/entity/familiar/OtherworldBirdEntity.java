// Stand-in for Occultism's Drikwing familiar.
package com.klikli_dev.occultism.common.entity.familiar;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class OtherworldBirdEntity extends TamableAnimal implements IFamiliar {
    private boolean blacksmith;

    public OtherworldBirdEntity(EntityType<? extends OtherworldBirdEntity> type, Level level) { super(type, level); }

    @Override
    public LivingEntity getFamiliarOwner() { return getOwner(); }

    @Override
    public void setFamiliarOwner(LivingEntity owner) { setOwnerUUID(owner.getUUID()); }

    public boolean hasBlacksmithUpgrade() { return blacksmith; }

    public void setBlacksmithUpgrade(boolean upgrade) { blacksmith = upgrade; }

    @Override
    public void tick() {
        super.tick();
        tickFamiliar();
    }
}
