// Stand-in for Occultism's spirit job registry.
package com.klikli_dev.occultism.registry;

import com.klikli_dev.occultism.common.entity.job.SpiritJobFactory;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismSpiritJobs {
    public static final ResourceKey<Registry<SpiritJobFactory>> JOBS_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("occultism", "spirit_job_factories"));
    public static final DeferredRegister<SpiritJobFactory> JOBS = DeferredRegister.create(JOBS_KEY, "occultism");
}
