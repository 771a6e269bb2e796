// Stand-in for Minecraft's ClampedItemPropertyFunction: an item model property, computed by the host.
package net.minecraft.client.renderer.item;

public interface ClampedItemPropertyFunction {}
