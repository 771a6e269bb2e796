// Stand-in for Occultism's SpiritJobFactory.
package com.klikli_dev.occultism.common.entity.job;

import com.klikli_dev.occultism.client.entities.SpiritJobClient;
import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import java.util.function.Function;

public record SpiritJobFactory(Function<SpiritEntity, SpiritJob> factory, SpiritJobClient client) {
    public SpiritJob create(SpiritEntity entity) {
        return factory.apply(entity);
    }
}
