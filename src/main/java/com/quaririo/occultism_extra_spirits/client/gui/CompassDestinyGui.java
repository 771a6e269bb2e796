/*
 * Client screen for editing a destination: three numeric text boxes hold X, Y and Z, a button
 * cycles the target dimension, and a small X button closes the screen. Closing through onClose, by
 * Escape or by that button, parses the three boxes and sends one MessageSetTracker to the server
 * with the coordinates and the dimension id. Each tick the screen checks that the player still
 * holds the destiny compass in the main hand, and closes itself if not. Key and character input
 * reach the boxes before the Screen defaults.
 */
package com.quaririo.occultism_extra_spirits.client.gui;

import com.quaririo.occultism_extra_spirits.network.Networking;
import com.quaririo.occultism_extra_spirits.network.messages.MessageSetTracker;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.util.ExtraEnumUtil;
import com.klikli_dev.occultism.client.gui.controls.LabelWidget;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.gui.widget.ExtendedButton;

import org.jetbrains.annotations.NotNull;

public class CompassDestinyGui extends Screen {
    /**
     * Starting text for the three boxes, kept so that each init pass can refill the rebuilt boxes.
     */
    protected String actualX, actualY, actualZ;
    protected EditBox destinyX;
    protected EditBox destinyY;
    protected EditBox destinyZ;
    /**
     * Current target dimension; the dimension button changes it and onClose reads it when sending
     * the message.
     */
    protected ResourceKey<Level> destinyDimension;

    public CompassDestinyGui(final ResourceKey<Level> dimension, final String customX, final String customY, final String customZ) {
        super(Component.literal(""));

        this.destinyDimension = dimension;
        this.actualX = customX;
        this.actualY = customY;
        this.actualZ = customZ;

        // Builds the widgets at once, so the box fields are set as soon as the screen exists.
        // Showing the screen runs init again, and clearWidgets in that pass drops this first set
        // of widgets.
        init();
    }

    @Override
    public void render(final @NotNull GuiGraphics guiGraphics, final int mouseX, final int mouseY, final float partialTicks) {
        super.render(guiGraphics, mouseX, mouseY, partialTicks);
    }

    @Override
    public boolean shouldCloseOnEsc() {
        return true;
    }

    @Override
    public void onClose() {
        // super.onClose first returns the client to no screen; the boxes are then unfocused and
        // read. Any empty or unparsable box sends 0, for example a box holding only "-".
        super.onClose();
        this.destinyX.setFocused(false);
        this.destinyY.setFocused(false);
        this.destinyZ.setFocused(false);
        int x = parseOrDefault(this.destinyX.getValue());
        int y = parseOrDefault(this.destinyY.getValue());
        int z = parseOrDefault(this.destinyZ.getValue());

        // Exactly one message is sent per close, carrying the dimension's location id.
        Networking.sendToServer(new MessageSetTracker(x, y, z, this.destinyDimension.location()));
    }

    public void init() {
        super.init();
        this.clearWidgets();
        // guiLeft is the horizontal centre, not a left edge, and guiTop centres an area 166 pixels
        // tall. Rows step by buttonHeight + buttonMargin = 25, so X sits at guiTop + 20, Y at +45,
        // Z at +70, the dimension button at +95 and the close button at +120.
        int guiLeft = this.width / 2;
        int guiTop = (this.height - 166) / 2;
        int buttonWidth = 150;
        int buttonMargin = 5;
        int buttonHeight = 20;
        int buttonTop = 20;

        // The boxes are 146 wide, 4 pixels narrower than the dimension button, and are centred by
        // subtracting half that width from guiLeft.
        int textWidth = buttonWidth - 4;

        this.destinyX = new EditBox(this.font, guiLeft - (textWidth / 2), guiTop + buttonTop, textWidth, buttonHeight, Component.literal(""));
        this.destinyX.setMaxLength(30);
        this.destinyX.setVisible(true);
        this.destinyX.setTextColor(0xFFFFFF);
        this.destinyX.setFocused(false);
        this.destinyX.setValue(this.actualX);
        // The filter accepts only an optional leading minus followed by digits, including the
        // empty string, and rejects any edit that breaks this pattern. Values such as "-", or
        // digits beyond int range, still pass the filter and parse to 0.
        this.destinyX.setFilter(str -> str.matches("-?\\d*"));

        this.destinyY = new EditBox(this.font, guiLeft - (textWidth / 2), guiTop + buttonTop + buttonHeight + buttonMargin, textWidth, buttonHeight, Component.literal(""));
        this.destinyY.setMaxLength(30);
        this.destinyY.setVisible(true);
        this.destinyY.setTextColor(0xFFFFFF);
        this.destinyY.setFocused(false);
        this.destinyY.setValue(this.actualY);
        this.destinyY.setFilter(str -> str.matches("-?\\d*"));

        this.destinyZ = new EditBox(this.font, guiLeft - (textWidth / 2), guiTop + buttonTop + (buttonHeight * 2) + (buttonMargin * 2), textWidth, buttonHeight, Component.literal(""));
        this.destinyZ.setMaxLength(30);
        this.destinyZ.setVisible(true);
        this.destinyZ.setTextColor(0xFFFFFF);
        this.destinyZ.setFocused(false);
        this.destinyZ.setValue(this.actualZ);
        this.destinyZ.setFilter(str -> str.matches("-?\\d*"));

        ExtendedButton dimensionButton = new ExtendedButton(
            guiLeft - (buttonWidth / 2), guiTop + buttonTop + (buttonHeight * 3) + (buttonMargin * 3),
            buttonWidth, buttonHeight, Component.literal(this.destinyDimension.location().toString()),
            (b) -> {
                // Each press steps to the next dimension given by ExtraEnumUtil and relabels the
                // button with the new id.
                this.destinyDimension = ExtraEnumUtil.nextDimension(this.destinyDimension);
                b.setMessage(Component.literal(this.destinyDimension.location().toString()));
            }
        );
        this.addRenderableWidget(dimensionButton);

        int buttonSize = 20;
        ExtendedButton backButton = new ExtendedButton(
            guiLeft - buttonSize / 2, guiTop + buttonTop + (buttonHeight * 4) + (buttonMargin * 4),
            buttonSize, buttonSize, Component.literal("X"), (b) -> this.onClose()
        );
        this.addRenderableWidget(backButton);

        // The labels are shifted 5 pixels down to line up with the box text, and the Z label gets
        // one extra pixel. They sit right-aligned at guiLeft - 80, left of the boxes, which start
        // at guiLeft - 73.
        buttonTop += 5;
        LabelWidget labelX = new LabelWidget(guiLeft - 80, guiTop + buttonTop, false, -1, 2, 16777215).alignRight(true);
        labelX.addLine("X:", false);
        this.addRenderableWidget(labelX);

        LabelWidget labelY = new LabelWidget(guiLeft - 80, guiTop + buttonTop + buttonHeight + buttonMargin, false, -1, 2, 16777215).alignRight(true);
        labelY.addLine("Y:", false);
        this.addRenderableWidget(labelY);

        LabelWidget labelZ = new LabelWidget(guiLeft - 80, guiTop + buttonTop + (buttonHeight * 2) + (buttonMargin * 2) + 1, false, -1, 2, 16777215).alignRight(true);
        labelZ.addLine("Z:", false);
        this.addRenderableWidget(labelZ);

        this.addRenderableWidget(this.destinyX);
        this.addRenderableWidget(this.destinyY);
        this.addRenderableWidget(this.destinyZ);
    }

    @Override
    public boolean isPauseScreen() {
        // Keeps a single-player game running while the screen is open.
        return false;
    }

    @Override
    public boolean keyPressed(final int keyCode, final int scanCode, final int modifiers) {
        // The boxes get the key first, in X, Y, Z order, and the first one that consumes it ends
        // the dispatch. Otherwise Screen handles the key, including Escape, which calls onClose
        // because shouldCloseOnEsc returns true.
        if (this.destinyX.keyPressed(keyCode, scanCode, modifiers)) return true;
        if (this.destinyY.keyPressed(keyCode, scanCode, modifiers)) return true;
        if (this.destinyZ.keyPressed(keyCode, scanCode, modifiers)) return true;
        return super.keyPressed(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean charTyped(final char typedChar, final int keyCode) {
        // Same first-consumer-wins order as keyPressed.
        if (this.destinyX.charTyped(typedChar, keyCode)) return true;
        if (this.destinyY.charTyped(typedChar, keyCode)) return true;
        if (this.destinyZ.charTyped(typedChar, keyCode)) return true;
        return super.charTyped(typedChar, keyCode);
    }

    @Override
    public void tick() {
        super.tick();
        // 检查玩家是不是拿着指南针
        if (this.minecraft != null && this.minecraft.player != null) {
            ItemStack tool = this.minecraft.player.getMainHandItem();
            // Any other item or an empty hand closes the screen through setScreen directly, not
            // through onClose.
            if (tool.isEmpty() || tool.getItem() != OccultismExtraSpiritsItems.DESTINY_COMPASS.get()) {
                this.minecraft.setScreen(null);
            }
        }
    }

    /**
     * Returns the parsed int, or 0 for null, empty or unparsable text; for example "42" gives 42,
     * while "" and "-" both give 0.
     */
    private int parseOrDefault(String str) {
        if (str != null && !str.isEmpty()) {
            try {
                return Integer.parseInt(str);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }
}
