/*
 * Generates item model files by walking the whole item registry for ritual dummies and spawn eggs,
 * then adding fixed lists of flat items, handheld tools and a set of compass frames. Item names
 * come from name(), which keeps only the registry path. Each helper passes a path to getBuilder
 * and sets a parent model and, for textured items, layer textures under this mod's namespace.
 */
package com.quaririo.occultism_extra_spirits.datagen;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;

import java.util.Locale;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class ItemModelsGenerator extends ItemModelProvider {


    public ItemModelsGenerator(PackOutput packOutput, ExistingFileHelper existingFileHelper) {
        super(packOutput, "occultism_extra_spirits", existingFileHelper);
    }

    @Override
    protected void registerModels() {

        // Every registered item is visited, including those of other mods. A ritual dummy also
        // needs a namespace containing extra_spirits, while the spawn-egg branch checks only the
        // path prefix.
        BuiltInRegistries.ITEM.forEach(item -> {
            var name = BuiltInRegistries.ITEM.getKey(item);
            if (name.getNamespace().contains("extra_spirits") && name.getPath().startsWith("ritual_dummy/")) {
                registerRitualDummy("item/" + name.getPath());
            } else if (name.getPath().startsWith("spawn_egg/")) {
                registerSpawnEgg("item/" + name.getPath());
            }
        });

        registerItemCommon();
        registerItemHandheld();
        registerDestinyCompass();

    }

    /**
     * Each item here gets a model and a texture both named after its registry path: a path p
     * yields model p with texture item/p.
     */
    private void registerItemCommon() {
        var itemsCommon = new String[]{
                name(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE.get()),
                name(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER.get()),
                name(OccultismExtraSpiritsItems.BEDROCK_SCRAP.get()),
                name(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL.get()),
                name(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE.get()),
                name(OccultismExtraSpiritsItems.CORRUPTED_ESSENCE.get()),
                name(OccultismExtraSpiritsItems.GALACTIC_ESSENCE.get()),
                name(OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE.get()),
                name(OccultismExtraSpiritsItems.PRIMORDIAL_HEART.get()),
                name(OccultismExtraSpiritsItems.ETHEREAL_ROPE.get()),
                name(OccultismExtraSpiritsItems.WISH_LAMP.get()),
                name(OccultismExtraSpiritsItems.ESSENCE_ACCESSOR.get())
        };

        for (String item : itemsCommon) {
            registerItemGenerated(item, item);
        }
    }

    private void registerItemHandheld() {
        var itemsHandheld = new String[]{
                name(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE.get()),
                name(OccultismExtraSpiritsItems.GOLDEN_HAND.get())
        };

        // The handheld parent makes the item render held like a tool instead of as a flat sprite.
        for (String item : itemsHandheld) {
            getBuilder(item)
                    .parent(new ModelFile.UncheckedModelFile("item/handheld"))
                    .texture("layer0", modLoc("item/" + item));
        }
    }

    private void registerDestinyCompass(){
        // Builds 32 frames numbered _00 to _31 with two-digit, locale-independent padding, so i=7
        // gives compass_07. Each frame layers its own texture over the shared compass_base.
        for (int i = 0; i < 32; i++) {
            getBuilder("occultism_extra_spirits:item/destiny_compass/compass" + String.format(Locale.ROOT, "_%02d", i))
                    .parent(new ModelFile.UncheckedModelFile("minecraft:item/generated"))
                    .texture("layer0", modLoc("item/destiny_compass/compass_base"))
                    .texture("layer1", modLoc("item/destiny_compass/compass" + String.format(Locale.ROOT, "_%02d", i)));
        }
    }

    private void registerItemGenerated(String name, String texture) {
        getBuilder(name)
                .parent(new ModelFile.UncheckedModelFile("item/generated"))
                .texture("layer0", modLoc("item/" + texture));
    }

    /**
     * Drops the namespace so the returned path can name both the model and its texture.
     */
    protected String name(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).getPath();
    }

    private void registerRitualDummy(String name) {
        // The first matching keyword decides the pentacle parent, so a path containing both wild
        // and craft gets pentacle_misc. A path matching no keyword gets no model at all.
        if (name.contains("misc") || name.contains("contact") || name.contains("wild") || name.contains("resurrect")) {
            getBuilder(name).parent(new ModelFile.UncheckedModelFile("occultism:item/pentacle_misc"));
        } else if (name.contains("craft") || name.contains("repair")) {
            getBuilder(name).parent(new ModelFile.UncheckedModelFile("occultism:item/pentacle_craft"));
        } else if (name.contains("invoke")|| name.contains("possess") || name.contains("familiar")) {
            getBuilder(name).parent(new ModelFile.UncheckedModelFile("occultism:item/pentacle_possess"));
        } else if (name.contains("summon")) {
            getBuilder(name).parent(new ModelFile.UncheckedModelFile("occultism:item/pentacle_summon"));
        }
    }

    /**
     * Spawn eggs get no texture of their own here, only the template_spawn_egg parent.
     */
    private void registerSpawnEgg(String name) {
        getBuilder(name).parent(new ModelFile.UncheckedModelFile("item/template_spawn_egg"));
    }
}
