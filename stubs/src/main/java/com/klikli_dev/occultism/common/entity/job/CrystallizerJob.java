// Stand-in for Occultism's CrystallizerJob.
package com.klikli_dev.occultism.common.entity.job;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import com.klikli_dev.occultism.crafting.recipe.CrushingRecipe;
import java.util.function.Supplier;

public class CrystallizerJob extends ProcessItemsJob<CrushingRecipe> {
    public CrystallizerJob(SpiritEntity entity, Supplier<Float> time, Supplier<Float> output, Supplier<Integer> operations, Supplier<Integer> tier) {
        super(entity, CrushingRecipe.CRYSTALLIZE_TYPE, r -> r.time, time, output, operations);
    }
}
