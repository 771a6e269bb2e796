// Stand-in for Modonomicon's book entry screen: draws a page's ingredients and item stacks; here it draws nothing.
package com.klikli_dev.modonomicon.client.gui.book.entry;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface BookEntryScreen {
    default void renderIngredient(GuiGraphics guiGraphics, int x, int y, int mouseX, int mouseY, Ingredient ingredient) {}

    default void renderItemStack(GuiGraphics guiGraphics, int x, int y, int mouseX, int mouseY, ItemStack stack) {}
}
