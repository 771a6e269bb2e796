// Stand-in for Occultism's item jobs: recipes on slot 0 into the rest.
package com.klikli_dev.occultism.common.entity.job;

import com.klikli_dev.occultism.common.entity.spirit.SpiritEntity;
import java.util.function.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public abstract class ProcessItemsJob<T extends Recipe<SingleRecipeInput>> extends SpiritJob {
    private final Supplier<RecipeType<T>> type;
    private final ToIntFunction<T> recipeTime;
    private final Supplier<Float> time, output;
    private final Supplier<Integer> operations;
    private int ticks;

    protected ProcessItemsJob(SpiritEntity entity, Supplier<RecipeType<T>> type, ToIntFunction<T> recipeTime, Supplier<Float> time, Supplier<Float> output, Supplier<Integer> operations) {
        super(entity);
        this.type = type;
        this.recipeTime = recipeTime;
        this.time = time;
        this.output = output;
        this.operations = operations;
    }

    /** At recipe time * time: up to operations recipes, one input each, while results (count * output, rounded down) fit. */
    @Override
    public void update() {
        var level = entity.level();
        var in = new SingleRecipeInput(entity.inventory.getStackInSlot(0));
        T recipe = in.item().isEmpty() ? null : level.getRecipeManager().getRecipeFor(type.get(), in, level).map(RecipeHolder::value).orElse(null);
        if (recipe == null) {
            ticks = 0;
        } else if (++ticks >= recipeTime.applyAsInt(recipe) * time.get()) {
            ticks = 0;
            for (int i = Math.min(operations.get(), in.item().getCount()); i > 0; i--) {
                ItemStack result = recipe.assemble(in, level.registryAccess());
                result.setCount((int) (result.getCount() * output.get()));
                if (!insert(result, true).isEmpty()) return;
                insert(result, false);
                in.item().shrink(1);
            }
        }
    }

    private ItemStack insert(ItemStack stack, boolean simulate) {
        for (int slot = 1; slot < entity.inventory.getSlots(); slot++) stack = entity.inventory.insertItem(slot, stack, simulate);
        return stack;
    }
}
