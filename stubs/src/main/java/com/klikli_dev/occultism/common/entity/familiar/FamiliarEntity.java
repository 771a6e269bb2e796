// Stand-in for Occultism's FamiliarEntity: owner and upgrade.
package com.klikli_dev.occultism.common.entity.familiar;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import java.util.UUID;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;

public abstract class FamiliarEntity extends PathfinderMob implements IFamiliar, OwnableEntity {
    private UUID ownerId;
    private boolean blacksmith;

    protected FamiliarEntity(EntityType<? extends FamiliarEntity> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return SpiritEntity.createAttributes(); }

    @Override
    public UUID getOwnerUUID() { return ownerId; }

    @Override
    public LivingEntity getFamiliarOwner() { return getOwner(); }

    @Override
    public void setFamiliarOwner(LivingEntity owner) { ownerId = owner.getUUID(); }

    public boolean hasBlacksmithUpgrade() { return blacksmith; }

    public void setBlacksmithUpgrade(boolean upgrade) { blacksmith = upgrade; }

    @Override
    public void tick() {
        super.tick();
        tickFamiliar();
    }
}
