// Stand-in for Occultism's SmelterJob: vanilla smelting.
package com.klikli_dev.occultism.common.entity.job;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import java.util.function.Supplier;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SmeltingRecipe;

public class SmelterJob extends ProcessItemsJob<SmeltingRecipe> {
    public SmelterJob(SpiritEntity entity, Supplier<Float> time, Supplier<Integer> operations) {
        super(entity, () -> RecipeType.SMELTING, SmeltingRecipe::getCookingTime, time, () -> 1f, operations);
    }
}
