// Stand-in for Occultism's CrusherJob.
package com.klikli_dev.occultism.common.entity.job;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import com.klikli_dev.occultism.crafting.recipe.CrushingRecipe;
import java.util.function.Supplier;

public class CrusherJob extends ProcessItemsJob<CrushingRecipe> {
    public CrusherJob(SpiritEntity entity, Supplier<Float> time, Supplier<Float> output, Supplier<Integer> operations, Supplier<Integer> tier) {
        super(entity, CrushingRecipe.CRUSHING_TYPE, r -> r.time, time, output, operations);
    }
}
