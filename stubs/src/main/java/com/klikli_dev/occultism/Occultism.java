// Stand-in for Occultism's mod class: registers its content.
package com.klikli_dev.occultism;

import com.klikli_dev.occultism.common.entity.familiar.FamiliarEntity;
import com.klikli_dev.occultism.crafting.recipe.CrushingRecipe;
import com.klikli_dev.occultism.registry.*;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

@Mod("occultism")
public class Occultism {
    @SuppressWarnings("unchecked")
    public Occultism(IEventBus bus, ModContainer container) {
        OccultismDataComponents.DATA_COMPONENTS.register(bus);
        OccultismItems.ITEMS.register(bus);
        OccultismEntities.ENTITIES.register(bus);
        OccultismEffects.EFFECTS.register(bus);
        OccultismParticles.PARTICLES.register(bus);
        OccultismSounds.SOUNDS.register(bus);
        OccultismRituals.RITUALS.register(bus);
        OccultismSpiritJobs.JOBS.register(bus);
        OccultismDataStorage.ATTACHMENT_TYPES.register(bus);
        CrushingRecipe.TYPES.register(bus);
        // Occultism itself gives each entity type its own attribute set; this stub gives all of
        // them the familiar's.
        CrushingRecipe.SERIALIZERS.register(bus);
        // Every Occultism entity is living and gets the same attributes.
        bus.addListener(EntityAttributeCreationEvent.class, e -> OccultismEntities.ENTITIES.getEntries()
                .forEach(h -> e.put((EntityType<? extends LivingEntity>) h.get(), FamiliarEntity.createAttributes().build())));
    }
}
