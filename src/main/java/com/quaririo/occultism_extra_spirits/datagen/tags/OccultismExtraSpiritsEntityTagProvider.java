/*
 * Generates entity type tags, placing the mod's spirits and selected vanilla and Occultism mobs
 * into tags from this mod, from Occultism, from vanilla, and one from another mod's namespace.
 * Each tag is built as one chain of add or addTag calls, and the same entity can appear in several
 * tags.
 */
package com.quaririo.occultism_extra_spirits.datagen.tags;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;
import com.klikli_dev.occultism.registry.OccultismEntities;
import com.klikli_dev.occultism.registry.OccultismTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.EntityTypeTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.EntityType;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OccultismExtraSpiritsEntityTagProvider extends EntityTypeTagsProvider {

    public OccultismExtraSpiritsEntityTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "occultism_extra_spirits", existingFileHelper);
    }

    @Override
    protected void addTags(@NotNull HolderLookup.Provider pProvider) {
        // Writes into a tag under the per_viam_invenire namespace. Only the bound celestial and
        // galactical types are listed here; their unbound forms are not.
        tag(OccultismTags.makeEntityTypeTag(ResourceLocation.fromNamespaceAndPath("per_viam_invenire", "replace_vanilla_navigator")))
                .add(OccultismExtraSpiritsEntities.CELESTIAL_TYPE.get())
                .add(OccultismExtraSpiritsEntities.GALACTICAL_TYPE.get());

        // All seven of the mod's demonic and spirit types listed here can be healed by the demon's
        // dream fruit.
        tag(OccultismTags.Entities.HEALED_BY_DEMONS_DREAM_FRUIT)
                .add(OccultismExtraSpiritsEntities.DEMONIC_QUEEN.get())
                .add(OccultismExtraSpiritsEntities.DEMONIC_KING.get())
                .add(OccultismExtraSpiritsEntities.FIRE_BIRD_TYPE.get())
                .add(OccultismExtraSpiritsEntities.CELESTIAL_TYPE.get())
                .add(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND_TYPE.get())
                .add(OccultismExtraSpiritsEntities.GALACTICAL_TYPE.get())
                .add(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND_TYPE.get());

        // The witch and evoker tags each group the vanilla mob with its possessed Occultism
        // counterpart, so code that checks the tag matches both.
        tag(OccultismExtraSpiritsTags.Entities.WITCH)
                .add(EntityType.WITCH)
                .add(OccultismEntities.POSSESSED_WITCH_TYPE.get());

        tag(OccultismExtraSpiritsTags.Entities.EVOKER)
                .add(EntityType.EVOKER)
                .add(OccultismEntities.POSSESSED_EVOKER_TYPE.get());

        // The fire bird and both forms of the celestial and galactical spirits take no fall
        // damage.
        tag(EntityTypeTags.FALL_DAMAGE_IMMUNE)
                .add(OccultismExtraSpiritsEntities.FIRE_BIRD_TYPE.get())
                .add(OccultismExtraSpiritsEntities.CELESTIAL_TYPE.get())
                .add(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND_TYPE.get())
                .add(OccultismExtraSpiritsEntities.GALACTICAL_TYPE.get())
                .add(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND_TYPE.get());

        // The three vanilla tags are included by reference and resolved when data loads, so their
        // current members count without being listed. The five direct entries add mobs beyond
        // those tags.
        tag(OccultismExtraSpiritsTags.Entities.CROWN_FRIENDS)
                .addTag(EntityTypeTags.WITHER_FRIENDS)
                .addTag(EntityTypeTags.ILLAGER_FRIENDS)
                .addTag(EntityTypeTags.ARTHROPOD)
                .add(EntityType.WITCH)
                .add(EntityType.PIGLIN)
                .add(EntityType.PIGLIN_BRUTE)
                .add(EntityType.GHAST)
                .add(EntityType.CREEPER);


    }
}
