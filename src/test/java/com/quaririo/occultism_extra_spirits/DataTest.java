/*
 * Checks the mod's generated and shipped data. One test runs every data generator into a temporary
 * directory and reads back a sample of each output kind, including a wishing recipe decoded
 * through its codec. The other test loads the wishing page of the wish lamp book entry and sends
 * it through a network buffer. It then renders both the received page and a page whose recipe id
 * has no recipe.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.crafting.recipe.WishingRecipe;
import com.quaririo.occultism_extra_spirits.integration.modonomicon.pages.BookWishingRecipePage;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.modonomicon.data.LoaderRegistry;
import com.klikli_dev.modonomicon.client.gui.book.entry.BookEntryScreen;
import com.klikli_dev.modonomicon.client.render.page.BookPageRenderer;
import com.klikli_dev.modonomicon.client.render.page.PageRendererRegistry;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.StreamSupport;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataTest extends ModTest {
    @Test
    void dataGenerationWritesEveryKindOfFile(@TempDir Path out) throws IOException {
        // Generation writes into the directory JUnit creates for this test, so each run starts
        // from an empty tree.
        ModLoader.runData(out);
        // One file per output kind: book, entry, language, ritual and crafting recipes, entity and
        // biome tags, and item models.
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
            // The path doubles as the failure message, naming the missing file.
            assertTrue(Files.exists(out.resolve(file)), file);
        }
        JsonObject lang = JsonParser.parseString(Files.readString(out.resolve("assets/occultism_extra_spirits/lang/en_us.json"))).getAsJsonObject();
        assertEquals("Wish Lamp", lang.get("item.occultism_extra_spirits.wish_lamp").getAsString());
        assertTrue(lang.keySet().stream().anyMatch(key -> key.startsWith("book.occultism_extra_spirits.encyclopedia_of_spirits.extra_spirits.unbreakable")));

        JsonElement written = JsonParser.parseString(Files.readString(out.resolve("data/occultism_extra_spirits/recipe/wishing/ethereal_rope.json")));
        // The serializer's MapCodec is turned into a plain codec to decode the written JSON.
        WishingRecipe recipe = WishingRecipe.SERIALIZER.codec().codec().decode(written);
        // The ethereal rope recipe takes a lead, yields the ethereal rope and uses up its
        // ingredient.
        assertTrue(recipe.matches(new net.minecraft.world.item.crafting.SingleRecipeInput(stack(Items.LEAD)), level));
        assertTrue(recipe.getResultItem(RegistryAccess.BUILT_IN).is(OccultismExtraSpiritsItems.ETHEREAL_ROPE));
        assertTrue(recipe.isIngredientConsumed());
    }

    @Test
    void wishingPageLoadsBackWithItsRecipe() {
        // The entry is read from the mod's data, and its page of the wishing type is picked out by
        // its type string.
        JsonObject entry = ResourceManager.readAll("data/occultism_extra_spirits/modonomicon/books/encyclopedia_of_spirits/entries/extra_spirits/wish_lamp.json")
                .get(0).getAsJsonObject();
        JsonObject pageJson = StreamSupport.stream(entry.getAsJsonArray("pages").spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(p -> p.get("type").getAsString().equals(BookWishingRecipePage.TYPE.toString())).findFirst().orElseThrow();
        var page = (BookWishingRecipePage) LoaderRegistry.getPageLoader(BookWishingRecipePage.TYPE)
                .fromJson(ResourceLocation.parse("occultism_extra_spirits:extra_spirits/wish_lamp"), pageJson, RegistryAccess.BUILT_IN);
        // The page points at the amulet of arrogance wishing recipe, which resolves in the test
        // level.
        assertEquals(ResourceLocation.parse("occultism_extra_spirits:wishing/amulet_of_arrogance"), page.getRecipeId());
        assertTrue(page.getRecipe(level).orElseThrow().getResultItem(RegistryAccess.BUILT_IN).is(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE));
        assertFalse(page.getText().isEmpty());

        // Sent to a client, the page reads back the same.
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(RegistryAccess.BUILT_IN);
        // toNetwork and fromNetwork must write and read the fields in the same order, or the id
        // and text would compare unequal.
        page.toNetwork(buffer);
        var sent = (BookWishingRecipePage) LoaderRegistry.getPageNetworkLoader(BookWishingRecipePage.TYPE).fromNetwork(buffer);
        assertEquals(page.getRecipeId(), sent.getRecipeId());
        assertEquals(page.getText(), sent.getText());

        // Drawn on the book screen: ingredient, catalyst and result; a page without its recipe draws none.
        Minecraft.getInstance().level = new ClientLevel(Level.OVERWORLD);
        List<Object> drawn = new ArrayList<>();
        // This screen subclass records every ingredient and stack handed to it, in call order,
        // instead of drawing them.
        BookEntryScreen screen = new BookEntryScreen() {
            @Override
            public void renderIngredient(GuiGraphics guiGraphics, int x, int y, int mouseX, int mouseY, Ingredient ingredient) {
                drawn.add(ingredient);
            }

            @Override
            public void renderItemStack(GuiGraphics guiGraphics, int x, int y, int mouseX, int mouseY, ItemStack stack) {
                drawn.add(stack);
            }
        };
        // The second page names a recipe id with no recipe and has empty text; it must draw
        // nothing, so all three records come from the first page.
        for (BookWishingRecipePage shown : List.of(sent, new BookWishingRecipePage(ResourceLocation.parse("occultism_extra_spirits:wishing/none"), ""))) {
            BookPageRenderer<?> renderer = PageRendererRegistry.getPageRenderer(BookWishingRecipePage.TYPE).apply(shown);
            renderer.onBeginDisplayPage(screen, 0, 0);
            renderer.render(new GuiGraphics(), 0, 0, 0);
        }
        // The three records come in order: the totem of undying as ingredient, the wish lamp as
        // catalyst and the amulet as result.
        assertEquals(3, drawn.size());
        assertTrue(((Ingredient) drawn.get(0)).test(stack(Items.TOTEM_OF_UNDYING)));
        assertTrue(((Ingredient) drawn.get(1)).test(stack(OccultismExtraSpiritsItems.WISH_LAMP)));
        assertTrue(((ItemStack) drawn.get(2)).is(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE));
    }
}
