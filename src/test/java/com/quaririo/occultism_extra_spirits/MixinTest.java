/*
 * Calls the mod's mixin handler methods directly through reflection, each with a hand-made
 * CallbackInfoReturnable, and checks what they leave in it. The familiar handler receives the list
 * from FamiliarSettingsData as its return value and must hand back a list with the fire bird
 * appended. The double-jump handler must cancel with true only once the player wears both mode-100
 * sandals and the crown.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.common.mixin.elytra.MovementUtilMixin;
import com.quaririo.occultism_extra_spirits.common.mixin.familiars.FamiliarSettingsMixin;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.common.capability.FamiliarSettingsData;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * The launcher applies the mixins; here the injected methods are called as the injection points would call them.
 */
class MixinTest extends ModTest {
    /**
     * Picks the first declared method with that name and ignores parameter types, so the handler
     * name must be unique in the mixin. The null target means the handler must be static, and
     * setAccessible lets a private handler run.
     */
    private static void call(Class<?> mixin, String method, Object... args) throws ReflectiveOperationException {
        Method injected = java.util.Arrays.stream(mixin.getDeclaredMethods()).filter(m -> m.getName().equals(method)).findFirst().orElseThrow();
        injected.setAccessible(true);
        injected.invoke(null, args);
    }

    @Test
    void fireBirdJoinsTheFamiliarList() throws ReflectiveOperationException {
        List<?> original = FamiliarSettingsData.getFamiliars();
        var cir = new CallbackInfoReturnable<>("getFamiliars", true, original);
        call(FamiliarSettingsMixin.class, "injectFamiliars", cir);
        // original.size() is read after the call, so the handler must return a new list: appending
        // to original in place would fail here, with n + 2 expected and n + 1 found.
        assertEquals(original.size() + 1, cir.getReturnValue().size());
        assertEquals(OccultismExtraSpiritsEntities.FIRE_BIRD_TYPE.get(), cir.getReturnValue().getLast());
    }

    @Test
    void doubleJumpIsForcedOnlyWhenCrownAndBirdSandalsAllowIt() throws ReflectiveOperationException {
        assertFalse(doubleJump(player).isCancelled());
        ItemStack sandals = stack(OccultismExtraSpiritsItems.VENTI_SANDALS);
        // Mode 100 sets only the hundreds digit, which RuleTest shows is the sandals' double-jump
        // digit.
        ItemNBTUtil.setItemMode(sandals, 100);
        player.setItemSlot(EquipmentSlot.FEET, sandals);
        assertFalse(doubleJump(player).isCancelled());
        // The crown goes in the head curio slot here; the sandals alone left the callback
        // uncancelled.
        wear("head", stack(OccultismExtraSpiritsItems.DEMONIC_CROWN));
        CallbackInfoReturnable<Boolean> cir = doubleJump(player);
        assertTrue(cir.isCancelled() && cir.getReturnValue());
    }

    private static CallbackInfoReturnable<Boolean> doubleJump(Player player) throws ReflectiveOperationException {
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("allowDoubleJump", true);
        call(MovementUtilMixin.class, "allowDoubleJumpMixin", player, cir);
        return cir;
    }
}
