/*
 * Runs once per data generation run on the mod event bus and hands every provider to the
 * generator. Each provider is gated by includeServer or includeClient, so data (book, recipes,
 * tags, loot) and assets (lang, models, block states) can be generated separately. All providers
 * share the pack output, and most share the registry lookup and the existing file helper. Two
 * providers depend on others: the book provider fills the English lang provider, and the item tag
 * provider reads the block tag provider's contents.
 */
package com.quaririo.occultism_extra_spirits.datagen;

import com.quaririo.occultism_extra_spirits.datagen.lang.ENUSProvider;
import com.quaririo.occultism_extra_spirits.datagen.loot.OccultismExtraSpiritsLootTableProvider;
import com.quaririo.occultism_extra_spirits.datagen.recipe.OccultismExtraSpiritsRecipeProvider;
import com.quaririo.occultism_extra_spirits.datagen.tags.OccultismExtraSpiritsBiomeTagProvider;
import com.quaririo.occultism_extra_spirits.datagen.tags.OccultismExtraSpiritsBlockTagProvider;
import com.quaririo.occultism_extra_spirits.datagen.tags.OccultismExtraSpiritsEntityTagProvider;
import com.quaririo.occultism_extra_spirits.datagen.tags.OccultismExtraSpiritsItemTagProvider;
import com.klikli_dev.modonomicon.api.datagen.BookProvider;

import java.util.List;
import java.util.Set;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/**
 * Adds every data provider of the mod when data generation runs.
 */
@EventBusSubscriber(modid = "occultism_extra_spirits", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // A future of the registries that each provider resolves when it runs, so providers can be
        // built here before the registries are ready.
        var lookup = event.getLookupProvider();
        var helper = event.getExistingFileHelper();

        // The book writes its texts into the English lang provider, so it is added before it and
        // both end up in the one en_us file.
        ENUSProvider lang = new ENUSProvider(output);
        generator.addProvider(event.includeServer(), new BookProvider(output, lookup, "occultism_extra_spirits", List.of(new ExtraSpiritsBookProvider(lang))));
        generator.addProvider(event.includeClient(), lang);

        generator.addProvider(event.includeServer(), new OccultismExtraSpiritsRecipeProvider(output, lookup));
        // addProvider returns the provider it was given, so its contentsGetter can be passed on
        // and item tags can copy block tags.
        var blockTags = generator.addProvider(event.includeServer(), new OccultismExtraSpiritsBlockTagProvider(output, lookup, helper));
        generator.addProvider(event.includeServer(), new OccultismExtraSpiritsItemTagProvider(output, lookup, blockTags.contentsGetter(), helper));
        generator.addProvider(event.includeServer(), new OccultismExtraSpiritsEntityTagProvider(output, lookup, helper));
        generator.addProvider(event.includeServer(), new OccultismExtraSpiritsBiomeTagProvider(output, lookup, helper));
        // The mod has no loot tables, so none are required and no sub-providers are given.
        generator.addProvider(event.includeServer(), new OccultismExtraSpiritsLootTableProvider(output, Set.of(), List.of(), lookup));

        // Models and block states are assets, so they are only generated when client generation is
        // included.
        generator.addProvider(event.includeClient(), new ItemModelsGenerator(output, helper));
        generator.addProvider(event.includeClient(), new StandardBlockStateProvider(output, helper));
    }
}
