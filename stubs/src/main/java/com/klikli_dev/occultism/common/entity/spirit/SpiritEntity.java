// Stand-in for Occultism's SpiritEntity: a spirit working its job.
package com.klikli_dev.occultism.common.entity.spirit;

import com.klikli_dev.occultism.common.entity.job.SpiritJob;
import java.util.Optional;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.items.ItemStackHandler;

public abstract class SpiritEntity extends TamableAnimal {
    public final ItemStackHandler inventory = new ItemStackHandler(9);
    private SpiritJob job;

    protected SpiritEntity(EntityType<? extends SpiritEntity> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() {
        return createMobAttributes().add(Attributes.ATTACK_DAMAGE).add(Attributes.FLYING_SPEED);
    }

    public Optional<SpiritJob> getJob() { return Optional.ofNullable(job); }

    public void setJob(SpiritJob job) {
        removeJob();
        this.job = job;
        if (job != null) job.init();
    }

    public void removeJob() {
        if (job != null) job.cleanup();
        job = null;
    }

    @Override
    public void tick() {
        super.tick();
        if (job != null && !level().isClientSide) job.update();
    }
}
