/*
 * Draws one wishing recipe page from the page's recipe id, looking the recipe up again in the
 * client level's recipe manager on every render call. Positions are page-local. The title sits on
 * the top row, a 96 by 24 strip of the texture is drawn at (14, 14) with three item slots inside
 * it 36 pixels apart, and the wrapped text starts 32 pixels below the top of the strip.
 */
package com.quaririo.occultism_extra_spirits.integration.modonomicon.pages;

import com.quaririo.occultism_extra_spirits.crafting.recipe.WishingRecipe;
import com.klikli_dev.modonomicon.client.render.page.BookPageRenderer;

import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * Renderer of the wishing recipe page: the result's name as title, then the ingredient, catalyst and result over the
 * book's crafting texture, then the page text. A page whose recipe is missing shows only its text.
 */
public class BookWishingRecipePageRenderer extends BookPageRenderer<BookWishingRecipePage> {
    /**
     * Only the top-left 96 by 24 region of this 128 by 256 texture is drawn.
     */
    private static final ResourceLocation CRAFTING_TEXTURE = ResourceLocation.fromNamespaceAndPath("occultism_extra_spirits", "textures/gui/book/crafting_textures.png");
    /**
     * Used to centre the title and as the wrap width of the text.
     */
    private static final int PAGE_WIDTH = 124;
    /**
     * Top-left corner of the recipe strip; the slots and the text are offset from it.
     */
    private static final int RECIPE_X = 14;
    private static final int RECIPE_Y = 14;

    public BookWishingRecipePageRenderer(BookWishingRecipePage page) {
        super(page);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float ticks) {
        Minecraft minecraft = Minecraft.getInstance();
        // Empty if the id names no recipe or a recipe that is not a wishing recipe; in that case
        // the whole recipe block is skipped.
        Optional<WishingRecipe> recipe = this.page.getRecipe(minecraft.level);
        if (recipe.isPresent()) {
            ItemStack result = recipe.get().getResultItem(minecraft.level.registryAccess());
            // The title is centred on x = 124 / 2 = 62, on the top row.
            guiGraphics.drawCenteredString(minecraft.font, result.getHoverName(), PAGE_WIDTH / 2, 0, 0);
            // Arguments after the position: u and v of 0, a 96 by 24 region, and the texture's
            // full size of 128 by 256, so the UVs map correctly.
            guiGraphics.blit(CRAFTING_TEXTURE, RECIPE_X, RECIPE_Y, 0, 0, 96, 24, 128, 256);
            // The slots sit at x 18, 54 and 90 (14 plus 4, 40 and 76) and y 18. Only the first
            // ingredient and the first catalyst are shown, so each list needs at least one entry.
            this.parentScreen.renderIngredient(guiGraphics, RECIPE_X + 4, RECIPE_Y + 4, mouseX, mouseY, recipe.get().getIngredients().get(0));
            this.parentScreen.renderIngredient(guiGraphics, RECIPE_X + 40, RECIPE_Y + 4, mouseX, mouseY, recipe.get().getCatalysts().get(0));
            // The result is a stack rather than an ingredient, so it is drawn with
            // renderItemStack.
            this.parentScreen.renderItemStack(guiGraphics, RECIPE_X + 76, RECIPE_Y + 4, mouseX, mouseY, result);
        }
        // The text is a lang key translated here. It is drawn even without a recipe, from y = 14 +
        // 32 = 46, wrapped at 124 pixels.
        guiGraphics.drawWordWrap(minecraft.font, Component.translatable(this.page.getText()), 0, RECIPE_Y + 32, PAGE_WIDTH, 0);
    }
}
