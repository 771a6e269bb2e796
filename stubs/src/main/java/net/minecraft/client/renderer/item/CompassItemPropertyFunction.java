// Stand-in for Minecraft's CompassItemPropertyFunction: keeps the target the needle points at.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public record CompassItemPropertyFunction(CompassTarget target) implements ClampedItemPropertyFunction {
    public interface CompassTarget {
        GlobalPos getPos(ClientLevel level, ItemStack stack, Entity entity);
    }
}
