// Stand-in for Minecraft's ElytraItem: a chest item that lets its wearer glide.
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;

public class ElytraItem extends Item {
    public ElytraItem(Properties properties) {
        super(properties);
    }

    @Override
    public boolean canElytraFly(ItemStack stack, LivingEntity entity) {
        return stack.getDamageValue() < stack.getMaxDamage() - 1;
    }
}
