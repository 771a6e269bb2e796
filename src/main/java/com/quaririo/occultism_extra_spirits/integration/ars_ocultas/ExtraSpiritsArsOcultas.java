package com.quaririo.occultism_extra_spirits.integration.ars_ocultas;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.hollingsworth.arsnouveau.api.mob_jar.JarBehavior;
import com.hollingsworth.arsnouveau.api.mob_jar.JarBehaviorRegistry;
import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;
import com.klikli_dev.occultism.common.entity.job.SpiritJob;
import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;

import net.neoforged.fml.ModList;

/**
 * Lets this mod's worker spirits keep doing their job inside an Ars Nouveau mob jar.
 */
public class ExtraSpiritsArsOcultas {
    /**
     * Only these two spirit types get jar behaviour here; other spirits in a jar are left to
     * whatever else registers them.
     */
    public static void registerExtraSpiritsJarBehavior() {
        // Ars Nouveau classes are only touched when the mod is present.
        if (!ModList.get().isLoaded("ars_nouveau")) return;
        // get() needs the entity types to be registered already, so this must run after entity
        // registration.
        JarBehaviorRegistry.register(OccultismExtraSpiritsEntities.CELESTIAL.get(), new WorkerJarBehavior<>());
        JarBehaviorRegistry.register(OccultismExtraSpiritsEntities.GALACTICAL.get(), new WorkerJarBehavior<>());
    }

    public static class WorkerJarBehavior<T extends SpiritEntity> extends JarBehavior<T> {
        @Override
        public void tick(MobJarTile tile, T entity) {
            // Runs one job tick while the spirit is jarred; a spirit without a job does nothing.
            entity.getJob().ifPresent(SpiritJob::update);
        }
    }
}
