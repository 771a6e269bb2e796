/*
 * Drives the mod's client code against the shared Minecraft instance. The compass screen edits a
 * stack's lodestone tracker, posted key events open belt storage or start gliding, and the guide
 * book opens through the Modonomicon API. Tests that set minecraft.player or open a screen rely on
 * the after-each reset, because the instance outlives each test.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.client.gui.CompassDestinyGui;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.util.ExtraEnumUtil;
import com.klikli_dev.modonomicon.api.ModonomiconAPI;
import com.klikli_dev.occultism.common.container.satchel.StorageSatchelContainer;
import com.klikli_dev.occultism.handlers.ClientSetupEventHandler;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.InputEvent;
import net.neoforged.neoforge.client.gui.widget.ExtendedButton;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class ClientTest extends ModTest {
    private final Minecraft minecraft = Minecraft.getInstance();
    /**
     * A client-side player in its own overworld client level; Player is abstract, hence the empty
     * anonymous subclass.
     */
    private final Player clientPlayer = new Player(new ClientLevel(Level.OVERWORLD), "Client") {
    };

    @AfterEach
    void closeScreen() {
        // Clearing the screen and the player keeps one test's open screen or client player from
        // leaking into the next test.
        minecraft.setScreen(null);
        minecraft.player = null;
    }

    private void press() {
        // Posting a space press is what runs the key handlers; which action fires depends on the
        // mappings set down beforehand.
        post(new InputEvent.Key(GLFW.GLFW_KEY_SPACE, GLFW.GLFW_PRESS));
    }

    @Test
    void compassScreenOpensOnTheTargetAndSetsTheTrackerOnClose() {
        minecraft.player = clientPlayer;
        ItemStack compass = stack(OccultismExtraSpiritsItems.DESTINY_COMPASS);
        // The tracker starts at 10, 64, -5 in the Nether, and using the compass opens the destiny
        // screen on that target.
        compass.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.of(GlobalPos.of(Level.NETHER, new BlockPos(10, 64, -5))), false));
        clientPlayer.setItemInHand(InteractionHand.MAIN_HAND, compass);
        compass.use(clientPlayer.level(), clientPlayer, InteractionHand.MAIN_HAND);
        CompassDestinyGui screen = assertInstanceOf(CompassDestinyGui.class, minecraft.screen);

        // The X, Y and Z boxes are the screen's last widgets; the Z box's filter refuses letters.
        var boxes = screen.renderables.stream().filter(EditBox.class::isInstance).map(EditBox.class::cast).toList();
        boxes.get(0).setValue("-120");
        // Letters in the Z box are refused, so Z keeps -5 while X becomes -120.
        boxes.get(2).setValue("abc");
        // The dimension button steps to the next dimension and shows its id.
        var dimension = screen.renderables.stream().filter(ExtendedButton.class::isInstance).map(ExtendedButton.class::cast)
                .filter(b -> b.getMessage().getString().equals("minecraft:the_nether")).findFirst().orElseThrow();
        // The button steps from the Nether to the End; ExtraEnumUtil.nextDimension then takes the
        // End back to the overworld, as the last assertion checks.
        dimension.onPress();
        assertEquals("minecraft:the_end", dimension.getMessage().getString());
        // Closing writes the edited position and dimension into the stack's tracker and clears the
        // screen.
        screen.onClose();
        GlobalPos target = compass.get(DataComponents.LODESTONE_TRACKER).target().orElseThrow();
        assertEquals(new BlockPos(-120, 64, -5), target.pos());
        assertEquals(Level.END, target.dimension());
        assertNull(minecraft.screen);
        // A tracker without a target adds no linked line to the tooltip.
        compass.set(DataComponents.LODESTONE_TRACKER, new LodestoneTracker(Optional.empty(), false));
        List<Component> lines = new ArrayList<>();
        compass.getItem().appendHoverText(compass, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        assertTrue(lines.isEmpty());

        assertNotNull(ItemProperties.getProperty(OccultismExtraSpiritsItems.DESTINY_COMPASS.get(), ResourceLocation.withDefaultNamespace("angle")));
        assertEquals(Level.OVERWORLD, ExtraEnumUtil.nextDimension(Level.END));
    }

    @Test
    void beltKeysOpenItsStorageOrTheEnderChestOnlyWithABelt() {
        minecraft.player = player;
        // With no belt carried or worn, the backpack key opens nothing and containerMenu stays
        // null.
        ClientSetupEventHandler.KEY_BACKPACK.setDown(true);
        press();
        assertNull(player.containerMenu);

        // A belt carried in the first slot opens, and so does a worn one.
        player.getInventory().items.set(0, stack(OccultismExtraSpiritsItems.INFUSED_BELT));
        ClientSetupEventHandler.KEY_BACKPACK.setDown(true);
        press();
        assertInstanceOf(StorageSatchelContainer.class, player.containerMenu);
        player.getInventory().items.set(0, ItemStack.EMPTY);
        // Once the belt is worn in the belt slot, the ender bag key opens the player's ender chest
        // inventory.
        wear("belt", stack(OccultismExtraSpiritsItems.INFUSED_BELT));
        ClientSetupEventHandler.KEY_ENDER_BAG.setDown(true);
        press();
        assertSame(player.getEnderChestInventory(), ((ChestMenu) player.containerMenu).getContainer());
    }

    @Test
    void jumpInTheAirGlidesOnlyWithActiveWings() {
        minecraft.player = player;
        // In the air without wings, jumping does not start fall flying.
        player.setOnGround(false);
        minecraft.options.keyJump.setDown(true);
        press();
        assertFalse(player.isFallFlying());

        ItemStack wings = stack(OccultismExtraSpiritsItems.ANGELIC_WINGS);
        // Setting only the occupied flag is enough for the worn wings. The tick then gives the
        // fire wing effect that ExtraMovementUtil.allowGlide needs, with the player off the ground
        // and not yet gliding.
        ItemNBTUtil.setOccupied(wings, true);
        player.setItemSlot(EquipmentSlot.CHEST, wings);
        player.tick();
        press();
        assertTrue(player.isFallFlying());
    }

    @Test
    void guideBookOpensTheEncyclopedia() {
        assertEquals("Encyclopedia of Spirits", stack(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS).getHoverName().getString());
        // Using the book on the client player opens the encyclopedia, which Modonomicon records as
        // the last opened book.
        stack(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS).use(clientPlayer.level(), clientPlayer, InteractionHand.MAIN_HAND);
        assertEquals(ResourceLocation.parse("occultism_extra_spirits:encyclopedia_of_spirits"), ModonomiconAPI.get().getLastOpenedBook());
    }
}
