/*
 * Turns client keyboard and mouse input into server messages. On every key or mouse-button event
 * it runs the backpack and ender bag hotkey checks. On a key press while jump is held, it also
 * asks the server to glide. Both hotkey checks follow the same steps: they need a player and no
 * open screen, use up one queued click of the hotkey, confirm a matching belt item, then send a
 * message and play a local UI sound. No container is opened on the client here; the client only
 * sends the message and plays the sound.
 */
package com.quaririo.occultism_extra_spirits.handlers;

import com.quaririo.occultism_extra_spirits.network.Networking;
import com.quaririo.occultism_extra_spirits.network.messages.MessageGlide;
import com.quaririo.occultism_extra_spirits.network.messages.MessageOpenBeltEnderSatchel;
import com.quaririo.occultism_extra_spirits.network.messages.MessageOpenBeltSatchel;
import com.quaririo.occultism_extra_spirits.util.ExtraCuriosUtil;
import com.quaririo.occultism_extra_spirits.util.ExtraMovementUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.InputEvent;

import static com.klikli_dev.occultism.handlers.ClientSetupEventHandler.KEY_BACKPACK;
import static com.klikli_dev.occultism.handlers.ClientSetupEventHandler.KEY_ENDER_BAG;
import static org.lwjgl.glfw.GLFW.GLFW_PRESS;

@EventBusSubscriber(modid = "occultism_extra_spirits", value = Dist.CLIENT)
public class ClientPlayerEventHandler {

    /**
     * Runs the hotkey checks on every key event, not only the hotkey's own key, because
     * consumeClick reports clicks that are already queued on the key mapping.
     */
    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        //Check if the key is pressed to open opened backpacks via hotkey
        checkBeltBackpackKey();
        checkBeltEnderBagKey();

        // check glide
        final Minecraft minecraft = Minecraft.getInstance();
        // Requires the press action of the key that raised the event, not a repeat or a release,
        // while jump is down. Pressing jump itself qualifies, and so does pressing any other key
        // while jump is held.
        if (event.getAction() == GLFW_PRESS && minecraft.options.keyJump.isDown()) {
            // allowGlide is checked on the client before sending, so no glide packet goes out when
            // the local player fails that check.
            if (minecraft.player != null && ExtraMovementUtil.allowGlide(minecraft.player)) {
                Networking.sendToServer(new MessageGlide());
            }
        }
    }

    /**
     * The same hotkey checks run after mouse-button events so that hotkeys bound to mouse buttons
     * also work.
     */
    @SubscribeEvent
    public static void onMouseInput(InputEvent.MouseButton.Post event) {
        //Check if the key is pressed to open opened backpacks via hotkey
        checkBeltBackpackKey();
        checkBeltEnderBagKey();
    }

    public static void checkBeltBackpackKey() {
        final Minecraft minecraft = Minecraft.getInstance();
        // With a screen open the click is not consumed here, so it stays queued on the key
        // mapping.
        if (minecraft.player != null & minecraft.screen == null) {
            if (KEY_BACKPACK.consumeClick()) {
                // Sends when either the belt backpack lookup returns a non-empty stack or a
                // backpack slot index of zero or more is found.
                if (!(ExtraCuriosUtil.getBeltBackpack(minecraft.player).isEmpty()) || ExtraCuriosUtil.getFirstBeltBackpackSlot(minecraft.player) >= 0) {
                    //Let the server know we tried to open the backpack
                    Networking.sendToServer(new MessageOpenBeltSatchel());
                    // forUI takes pitch then volume, so this plays at pitch 0.75 and full volume.
                    minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ARMOR_EQUIP_LEATHER.value(), 0.75f, 1));
                }
            }
        }
    }

    /**
     * Mirrors checkBeltBackpackKey, using the ender bag key mapping and the ender satchel lookups.
     */
    public static void checkBeltEnderBagKey() {
        final Minecraft minecraft = Minecraft.getInstance();
        if (minecraft.player != null & minecraft.screen == null) {
            if (KEY_ENDER_BAG.consumeClick()) {
                if (!(ExtraCuriosUtil.getBeltEnderSatchel(minecraft.player).isEmpty()) || ExtraCuriosUtil.getFirstBeltEnderSatchelSlot(minecraft.player) >= 0) {
                    //Let the server know we tried to open the backpack
                    Networking.sendToServer(new MessageOpenBeltEnderSatchel());
                    // ENDER_CHEST_OPEN is passed directly, while the leather sound above needs
                    // value() to unwrap its holder.
                    minecraft.getSoundManager().play(SimpleSoundInstance.forUI(SoundEvents.ENDER_CHEST_OPEN, 0.75f, 1));
                }
            }
        }
    }

}
