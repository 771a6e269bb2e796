// Stand-in for Minecraft's DamageSources: factories of the damage sources the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    public DamageSource generic() {
        return new DamageSource(DamageTypes.GENERIC, null);
    }

    public DamageSource genericKill() {
        return new DamageSource(DamageTypes.GENERIC_KILL, null);
    }

    public DamageSource magic() {
        return new DamageSource(DamageTypes.MAGIC, null);
    }

    public DamageSource fall() {
        return new DamageSource(DamageTypes.FALL, null);
    }

    public DamageSource fellOutOfWorld() {
        return new DamageSource(DamageTypes.FELL_OUT_OF_WORLD, null);
    }

    public DamageSource playerAttack(Player player) {
        return new DamageSource(DamageTypes.PLAYER_ATTACK, player);
    }

}
