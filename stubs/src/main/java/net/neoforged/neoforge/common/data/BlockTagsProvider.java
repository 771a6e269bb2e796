// Stand-in for NeoForge's BlockTagsProvider.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.world.level.block.Block;

/**
 * Extends plain TagsProvider; NeoForge's extends IntrinsicHolderTagsProvider, which also accepts
 * blocks directly.
 */
public abstract class BlockTagsProvider extends TagsProvider<Block> {
    protected BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookup, String modId, ExistingFileHelper helper) {
        super(output, Registries.BLOCK, lookup, modId, helper);
    }
}
