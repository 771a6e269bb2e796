// Stand-in for Ars Nouveau's JarBehavior: what an entity kept in a mob jar does each tick.
package com.hollingsworth.arsnouveau.api.mob_jar;

import com.hollingsworth.arsnouveau.common.block.tile.MobJarTile;
import net.minecraft.world.entity.Entity;

public class JarBehavior<T extends Entity> {
    public void tick(MobJarTile tile, T entity) {
    }
}
