// Stand-in for Occultism's chimera familiar: size.
package com.klikli_dev.occultism.common.entity.familiar;

public class ChimeraFamiliarEntity extends FamiliarEntity {
    private int size;

    public int getSize() { return size; }

    public void setSize(int size) { this.size = size; }
}
