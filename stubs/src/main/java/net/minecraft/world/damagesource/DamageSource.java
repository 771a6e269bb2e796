// Stand-in for Minecraft's DamageSource: the type of a hit and who dealt it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity causingEntity;

    public DamageSource(ResourceKey<DamageType> type, Entity causingEntity) {
        this.type = type;
        this.causingEntity = causingEntity;
    }

    public Entity getEntity() {
        return causingEntity;
    }

    public ItemStack getWeaponItem() {
        // Uses the causing entity's main hand; Minecraft takes the weapon from the direct entity,
        // such as a projectile.
        return causingEntity instanceof LivingEntity living ? living.getMainHandItem() : null;
    }

    public boolean is(ResourceKey<DamageType> key) {
        return type.equals(key);
    }

    public boolean is(TagKey<DamageType> tag) {
        return TagLoader.contains(tag, type.location());
    }
}
