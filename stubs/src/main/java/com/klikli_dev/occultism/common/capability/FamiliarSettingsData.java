// Stand-in for Occultism's FamiliarSettingsData: switched-off familiars.
package com.klikli_dev.occultism.common.capability;

import com.klikli_dev.occultism.common.entity.familiar.IFamiliar;
import com.klikli_dev.occultism.registry.OccultismEntities;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;

public class FamiliarSettingsData {
    private final Set<EntityType<?>> disabled = new HashSet<>();

    public static List<EntityType<? extends IFamiliar>> getFamiliars() {
        return OccultismEntities.FAMILIARS.stream().<EntityType<? extends IFamiliar>>map(Supplier::get).toList();
    }

    public boolean isFamiliarEnabled(EntityType<?> type) { return !disabled.contains(type); }

    public void setFamiliarEnabled(EntityType<?> type, boolean enabled) {
        if (enabled) disabled.remove(type);
        else disabled.add(type);
    }
}
