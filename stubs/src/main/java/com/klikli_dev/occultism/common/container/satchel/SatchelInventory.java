// Stand-in for Occultism's SatchelInventory: kept in the stack.
package com.klikli_dev.occultism.common.container.satchel;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemContainerContents;

public class SatchelInventory extends SimpleContainer {
    private final ItemStack stack;

    public SatchelInventory(ItemStack stack, int size) {
        super(size);
        this.stack = stack;
        stack.getOrDefault(DataComponents.CONTAINER, ItemContainerContents.EMPTY).copyInto(items);
    }

    @Override
    public void setChanged() { stack.set(DataComponents.CONTAINER, ItemContainerContents.fromItems(items)); }
}
