package com.quaririo.occultism_extra_spirits.util;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;

import net.minecraft.world.entity.player.Player;

public class ExtraMovementUtil {
    /**
     * Gliding without an elytra needs the fire wing effect, from the absorbed fire bird or the upgraded one, while in
     * the air and not gliding yet.
     */
    public static boolean allowGlide(Player player) {
        // Needs the fire wing effect and the player in the air; a player already gliding is
        // refused, so the glide is not restarted.
        return player.hasEffect(OccultismExtraSpiritsEffects.FIRE_WING) && !player.onGround() && !player.isFallFlying();
    }

    /**
     * The demonic crown makes the double jumps of the worn sandals endless once their bird digit is unlocked.
     */
    public static boolean allowJump(Player player) {
        // Any mode from 100 up passes: 101 (bird and another digit) allows endless jumps, 11 does
        // not.
        return ExtraCuriosUtil.hasCrown(player) && ExtraCuriosUtil.getSandalsMode(player) >= 100;
    }
}
