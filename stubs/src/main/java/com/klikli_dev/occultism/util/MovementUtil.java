// Stand-in for Occultism's MovementUtil: double jump check.
package com.klikli_dev.occultism.util;

import com.klikli_dev.occultism.registry.OccultismEffects;
import net.minecraft.world.entity.player.Player;

public class MovementUtil {
    public static boolean allowDoubleJump(Player player) {
        return player.hasEffect(OccultismEffects.DOUBLE_JUMP);
    }
}
