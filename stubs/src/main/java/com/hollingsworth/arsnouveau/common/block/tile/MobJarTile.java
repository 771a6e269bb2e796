// Stand-in for Ars Nouveau's mob jar block entity: only passed to jar behaviours.
package com.hollingsworth.arsnouveau.common.block.tile;

public class MobJarTile {
}
