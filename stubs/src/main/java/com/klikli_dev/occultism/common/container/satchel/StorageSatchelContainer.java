// Stand-in for Occultism's satchel menu.
package com.klikli_dev.occultism.common.container.satchel;

import java.util.UUID;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class StorageSatchelContainer extends AbstractContainerMenu {
    private final Container satchel;

    /**
     * Unlike the real menu, this stub adds no slots and ignores playerInventory, selectedSlot and
     * satchelUuid.
     */
    public StorageSatchelContainer(int id, Inventory playerInventory, Container satchel, int selectedSlot, UUID satchelUuid) {
        super(id);
        this.satchel = satchel;
    }

    public Container getSatchelInventory() { return satchel; }
}
