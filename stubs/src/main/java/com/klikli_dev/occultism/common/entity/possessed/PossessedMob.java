// Stand-in for Occultism's PossessedMob and its possessed mobs.
package com.klikli_dev.occultism.common.entity.possessed;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public interface PossessedMob {
    EntityType<?> basedMob();

    class Entity extends Monster implements PossessedMob {
        private final EntityType<?> basedMob;

        public Entity(EntityType<? extends Entity> t, Level l, EntityType<?> basedMob) {
            super(t, l);
            this.basedMob = basedMob;
        }

        @Override
        public EntityType<?> basedMob() { return basedMob; }
    }
}
