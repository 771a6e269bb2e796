// Stand-in for Occultism's guardian familiar: lives.
package com.klikli_dev.occultism.common.entity.familiar;

public class GuardianFamiliarEntity extends FamiliarEntity {
    private int lives = 1;

    public int getLives() { return lives; }

    public void setLives(int lives) { this.lives = lives; }
}
