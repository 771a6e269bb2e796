/*
 * Registers six spirit job factories, the tier 5 and tier 6 variants of the crusher, smelter and
 * crystallizer jobs. They go into the parent mod's spirit job registry under this mod's namespace.
 * Each factory pairs a function that builds the job for a given entity with a client descriptor
 * chosen by name. Timing, output and operation counts come from this mod's server config through
 * suppliers instead of fixed numbers.
 */
package com.quaririo.occultism_extra_spirits.registry;

import com.quaririo.occultism_extra_spirits.OccultismExtraSpirits;
import com.klikli_dev.occultism.client.entities.SpiritJobClient;
import com.klikli_dev.occultism.common.entity.job.CrusherJob;
import com.klikli_dev.occultism.common.entity.job.CrystallizerJob;
import com.klikli_dev.occultism.common.entity.job.SmelterJob;
import com.klikli_dev.occultism.common.entity.job.SpiritJobFactory;
import com.klikli_dev.occultism.registry.OccultismSpiritJobs;

import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class OccultismExtraSpiritsJobs extends OccultismSpiritJobs {
    /**
     * JOBS_KEY from OccultismSpiritJobs points this register at the existing spirit job registry.
     * The ids become occultism_extra_spirits:crush_tier5 and so on.
     */
    public static final DeferredRegister<SpiritJobFactory> JOBS = DeferredRegister.create(OccultismSpiritJobs.JOBS_KEY, "occultism_extra_spirits");

    /**
     * The lambda suppliers read the config value each time the job calls them, not when the job is
     * built. The ::getAsInt reference works differently: it evaluates
     * SERVER_CONFIG.spiritJobs.tier5CrusherOperationCount when the entity lambda constructs the
     * job, then reads the int on each call. The final argument is a constant 5 that matches the
     * tier5 id.
     */
    public static final DeferredHolder<SpiritJobFactory, SpiritJobFactory> CRUSH_TIER5 = JOBS.register("crush_tier5",
            () -> new SpiritJobFactory(
                    entity -> new CrusherJob(entity,
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5CrusherTimeMultiplier.get().floatValue(),
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5CrusherOutputMultiplier.get().floatValue(),
                            OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5CrusherOperationCount::getAsInt,
                            () -> 5),
                    SpiritJobClient.create("crusher"))
    );

    /**
     * SmelterJob takes only a time multiplier and an operation count, with no output multiplier
     * and no tier constant.
     */
    public static final DeferredHolder<SpiritJobFactory, SpiritJobFactory> SMELT_TIER5 = JOBS.register("smelt_tier5",
            () -> new SpiritJobFactory(
                    entity -> new SmelterJob(entity,
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5SmelterTimeMultiplier.get().floatValue(),
                            OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5SmelterOperationCount::getAsInt),
                    SpiritJobClient.create("smelter"))
    );

    /**
     * Has the same shape as the tier 5 crusher, but reads the crystallizer config keys.
     */
    public static final DeferredHolder<SpiritJobFactory, SpiritJobFactory> CRYSTAL_TIER5 = JOBS.register("crystal_tier5",
            () -> new SpiritJobFactory(
                    entity -> new CrystallizerJob(entity,
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5CrystallizerTimeMultiplier.get().floatValue(),
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5CrystallizerOutputMultiplier.get().floatValue(),
                            OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier5CrystallizerOperationCount::getAsInt,
                            () -> 5),
                    SpiritJobClient.create("crystallizer"))
    );

    /**
     * The tier 6 entries repeat the tier 5 ones with the tier6 config keys and the constant 6.
     * Their client descriptors are built from the same names as tier 5.
     */
    public static final DeferredHolder<SpiritJobFactory, SpiritJobFactory> CRUSH_TIER6 = JOBS.register("crush_tier6",
            () -> new SpiritJobFactory(
                    entity -> new CrusherJob(entity,
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6CrusherTimeMultiplier.get().floatValue(),
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6CrusherOutputMultiplier.get().floatValue(),
                            OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6CrusherOperationCount::getAsInt,
                            () -> 6),
                    SpiritJobClient.create("crusher"))
    );

    public static final DeferredHolder<SpiritJobFactory, SpiritJobFactory> SMELT_TIER6 = JOBS.register("smelt_tier6",
            () -> new SpiritJobFactory(
                    entity -> new SmelterJob(entity,
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6SmelterTimeMultiplier.get().floatValue(),
                            OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6SmelterOperationCount::getAsInt),
                    SpiritJobClient.create("smelter"))
    );

    /**
     * Like the tier 6 crusher, this passes 6 as its last argument.
     */
    public static final DeferredHolder<SpiritJobFactory, SpiritJobFactory> CRYSTAL_TIER6 = JOBS.register("crystal_tier6",
            () -> new SpiritJobFactory(
                    entity -> new CrystallizerJob(entity,
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6CrystallizerTimeMultiplier.get().floatValue(),
                            () -> OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6CrystallizerOutputMultiplier.get().floatValue(),
                            OccultismExtraSpirits.SERVER_CONFIG.spiritJobs.tier6CrystallizerOperationCount::getAsInt,
                            () -> 6),
                    SpiritJobClient.create("crystallizer"))
    );
}
