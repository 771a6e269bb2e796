/*
 * Block state and block model generator bound to this mod id. registerStatesAndModels is empty, so
 * no block states or models are defined.
 */
package com.quaririo.occultism_extra_spirits.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class StandardBlockStateProvider extends BlockStateProvider {

    public StandardBlockStateProvider(PackOutput gen, ExistingFileHelper exFileHelper) {
        super(gen, "occultism_extra_spirits", exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {

    }
}
