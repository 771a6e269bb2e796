// Stand-in for Occultism's SpiritJob.
package com.klikli_dev.occultism.common.entity.job;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;

public abstract class SpiritJob {
    protected final SpiritEntity entity;

    protected SpiritJob(SpiritEntity entity) { this.entity = entity; }

    public void init() {}

    public void cleanup() {}

    public abstract void update();
}
