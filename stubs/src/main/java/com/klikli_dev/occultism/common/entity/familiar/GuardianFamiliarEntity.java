// Stand-in for Occultism's guardian familiar: lives.
package com.klikli_dev.occultism.common.entity.familiar;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class GuardianFamiliarEntity extends FamiliarEntity {
    private int lives = 1;

    public GuardianFamiliarEntity(EntityType<? extends GuardianFamiliarEntity> type, Level level) { super(type, level); }

    public int getLives() { return lives; }

    public void setLives(int lives) { this.lives = lives; }
}
