/*
 * Adds the fire bird familiar type to the list that FamiliarSettingsData.getFamiliars returns, so
 * any caller that walks that list also sees this entity type. The hook runs when the original
 * method returns, copies its result, appends one entry and swaps the copy in as the new return
 * value.
 */
package com.quaririo.occultism_extra_spirits.common.mixin.familiars;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.klikli_dev.occultism.common.capability.FamiliarSettingsData;
import com.klikli_dev.occultism.common.entity.familiar.IFamiliar;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.EntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = FamiliarSettingsData.class)
public class FamiliarSettingsMixin {
    @Inject(method = "getFamiliars", at = @At("RETURN"),cancellable = true)
    private static void injectFamiliars(CallbackInfoReturnable<List<EntityType<? extends IFamiliar>>> cir){
        // Building a new ArrayList leaves the list made by the original method untouched. Because
        // each call starts from a fresh copy, repeated calls add the entry once per result rather
        // than piling up.
        List<EntityType<? extends IFamiliar>> list = new ArrayList<>(cir.getReturnValue());
        list.add(OccultismExtraSpiritsEntities.FIRE_BIRD_TYPE.get());
        cir.setReturnValue(list);
    }
}
