package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.crafting.recipe.WishingRecipe;
import com.quaririo.occultism_extra_spirits.integration.modonomicon.pages.BookWishingRecipePage;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.data.LoaderRegistry;
import com.klikli_dev.modonomicon.client.render.page.PageRendererRegistry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.StreamSupport;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.Items;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest extends ModTest {
    @Test
    void dataGenerationWritesEveryKindOfFile(@TempDir Path out) throws IOException {
        ModLoader.runData(out);
        for (String file : new String[]{
                "data/occultism_extra_spirits/modonomicon/books/encyclopedia_of_spirits/book.json",
                "data/occultism_extra_spirits/modonomicon/books/encyclopedia_of_spirits/entries/extra_spirits/fire_bird.json",
                "assets/occultism_extra_spirits/lang/en_us.json",
                "data/occultism_extra_spirits/recipe/ritual/misc_unbreakable.json",
                "data/occultism_extra_spirits/recipe/crafting/primordial_heart.json",
                "data/occultism_extra_spirits/tags/entity_type/crown_friends.json",
                "data/occultism_extra_spirits/tags/worldgen/biome/allows_wingnis_transformation.json",
                "assets/occultism_extra_spirits/models/item/destiny_compass/compass_31.json",
                "assets/occultism_extra_spirits/models/item/ritual_dummy/wild_celestial.json"}) {
            assertTrue(Files.exists(out.resolve(file)), file);
        }
        JsonObject lang = JsonParser.parseString(Files.readString(out.resolve("assets/occultism_extra_spirits/lang/en_us.json"))).getAsJsonObject();
        assertEquals("Wish Lamp", lang.get("item.occultism_extra_spirits.wish_lamp").getAsString());
        assertTrue(lang.keySet().stream().anyMatch(key -> key.startsWith("book.occultism_extra_spirits.encyclopedia_of_spirits.extra_spirits.unbreakable")));

        JsonElement written = JsonParser.parseString(Files.readString(out.resolve("data/occultism_extra_spirits/recipe/wishing/ethereal_rope.json")));
        WishingRecipe recipe = WishingRecipe.SERIALIZER.codec().codec().decode(written);
        assertTrue(recipe.matches(new net.minecraft.world.item.crafting.SingleRecipeInput(stack(Items.LEAD)), level));
        assertTrue(recipe.getResultItem(RegistryAccess.BUILT_IN).is(OccultismExtraSpiritsItems.ETHEREAL_ROPE));
        assertTrue(recipe.isIngredientConsumed());
    }

    @Test
    void wishingPageLoadsBackWithItsRecipe() {
        JsonObject entry = ResourceManager.readAll("data/occultism_extra_spirits/modonomicon/books/encyclopedia_of_spirits/entries/extra_spirits/wish_lamp.json")
                .get(0).getAsJsonObject();
        JsonObject pageJson = StreamSupport.stream(entry.getAsJsonArray("pages").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(p -> p.get("type").getAsString().equals(BookWishingRecipePage.TYPE.toString())).findFirst().orElseThrow();
        var page = (BookWishingRecipePage) LoaderRegistry.getPageLoader(BookWishingRecipePage.TYPE)
                .fromJson(ResourceLocation.parse("occultism_extra_spirits:extra_spirits/wish_lamp"), pageJson, RegistryAccess.BUILT_IN);
        assertEquals(ResourceLocation.parse("occultism_extra_spirits:wishing/amulet_of_arrogance"), page.getRecipeId());
        assertTrue(page.getRecipe(level).orElseThrow().getResultItem(RegistryAccess.BUILT_IN).is(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE));
        assertFalse(page.getText().isEmpty());
        assertNotNull(PageRendererRegistry.getPageRenderer(BookWishingRecipePage.TYPE));
    }
}
