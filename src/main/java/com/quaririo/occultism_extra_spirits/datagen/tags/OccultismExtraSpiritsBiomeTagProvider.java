/*
 * Generates the mod's biome tags. The only tag written marks the biomes where the Wingnis
 * transformation is allowed.
 */
package com.quaririo.occultism_extra_spirits.datagen.tags;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

public class OccultismExtraSpiritsBiomeTagProvider extends BiomeTagsProvider {
    public OccultismExtraSpiritsBiomeTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The namespace passed here is the folder the tag files are written under.
        super(output, lookupProvider, "occultism_extra_spirits", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider pProvider) {
        // The Nether biome tag is added by reference rather than as a copied list, so biomes that
        // other data packs add to it also qualify. replace(false) writes the file so that it
        // merges with other packs' entries for this tag instead of overriding them.
        this.tag(OccultismExtraSpiritsTags.ALLOWS_WINGNIS_TRANSFORMATION).addTags(BiomeTags.IS_NETHER).replace(false);
    }
}
