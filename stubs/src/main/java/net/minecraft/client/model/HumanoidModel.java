// Stand-in for Minecraft's HumanoidModel, the model every stand-in renderer uses.
package net.minecraft.client.model;

public class HumanoidModel<T> extends EntityModel<T> {
}
