/*
 * Registers a block tag provider for the mod with an empty tag set, so it runs through the normal
 * tag pipeline but writes no block tags of its own.
 */
package com.quaririo.occultism_extra_spirits.datagen.tags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OccultismExtraSpiritsBlockTagProvider extends BlockTagsProvider {

    public OccultismExtraSpiritsBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "occultism_extra_spirits", existingFileHelper);
    }

    /**
     * Left empty, so no block tag files are written for this mod.
     */
    @Override
    protected void addTags(@NotNull HolderLookup.Provider provider) {
    }
}
