/*
 * Lets ExtraMovementUtil grant extra jumps by hooking the start of MovementUtil.allowDoubleJump
 * and returning true whenever ExtraMovementUtil.allowJump accepts the player.
 */
package com.quaririo.occultism_extra_spirits.common.mixin.elytra;

import com.quaririo.occultism_extra_spirits.util.ExtraMovementUtil;
import com.klikli_dev.occultism.util.MovementUtil;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = MovementUtil.class)
public class MovementUtilMixin {
    @Inject(method = "allowDoubleJump", at = @At("HEAD"), cancellable = true, remap = false)
    private static void allowDoubleJumpMixin(Player player, CallbackInfoReturnable<Boolean> cir){
        if(ExtraMovementUtil.allowJump(player)){
            // Setting a return value cancels the original body, so this hook can only add
            // permission: when allowJump is false, the original check still decides.
            cir.setReturnValue(true);
        }
    }

}
