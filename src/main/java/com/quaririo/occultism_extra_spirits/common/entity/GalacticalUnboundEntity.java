/*
 * Defines the wild galactical as a hostile monster that a player can turn into a bound worker. A
 * right-click with a primordial heart runs on the server: it spends one heart, creates a
 * galactical worker at this spirit's position, gives the worker to the player with a random tier 6
 * job, adds it to the world and then discards this entity.
 */
package com.quaririo.occultism_extra_spirits.common.entity;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsJobs;
import com.klikli_dev.occultism.common.entity.job.SpiritJobFactory;

import java.util.List;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.event.EventHooks;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Wild galactical summoned by a ritual. It drops nothing; a primordial heart tames it.
 */
public class GalacticalUnboundEntity extends Monster {
    public GalacticalUnboundEntity(EntityType<? extends GalacticalUnboundEntity> type, Level level) {
        super(type, level);
    }

    /**
     * These are stronger stats than the bound galactical has: for example, 600 health against 400.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 600)
                .add(Attributes.ATTACK_DAMAGE, 25)
                .add(Attributes.MOVEMENT_SPEED, 0.35);
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Any other item gets the usual monster interaction.
        if (!stack.is(OccultismExtraSpiritsItems.PRIMORDIAL_HEART)) return super.mobInteract(player, hand);
        // The client only reports success so that the hand swings; the conversion itself happens
        // once, on the server.
        if (this.level().isClientSide) return InteractionResult.SUCCESS;
        GalacticalEntity worker = OccultismExtraSpiritsEntities.GALACTICAL_TYPE.get().create(this.level());
        // If the type cannot create an entity, the interaction passes and nothing is spent.
        if (worker == null) return InteractionResult.PASS;
        // The heart is consumed only after the worker has been created.
        stack.shrink(1);
        // Runs the usual spawn finalisation for a summoned mob before the worker enters the world.
        // The cast holds because this line is only reached on the server.
        EventHooks.finalizeMobSpawn(worker, (ServerLevelAccessor) this.level(), this.level().getCurrentDifficultyAt(this.getOnPos()), MobSpawnType.MOB_SUMMONED, null);
        // Copies this spirit's position, body yaw and previous pitch, so the worker appears in its
        // place.
        worker.absMoveTo(this.getX(), this.getY(), this.getZ(), this.yBodyRot, this.xRotO);
        // The clicking player becomes the owner.
        worker.setOwnerUUID(player.getUUID());
        // The spirit, not the player, picks which tier 6 job it takes.
        List<DeferredHolder<SpiritJobFactory, SpiritJobFactory>> jobs = List.of(OccultismExtraSpiritsJobs.CRUSH_TIER6, OccultismExtraSpiritsJobs.SMELT_TIER6, OccultismExtraSpiritsJobs.CRYSTAL_TIER6);
        // nextInt(3) picks index 0, 1 or 2 with equal chance; 1, for example, gives the smelting
        // tier 6 job, created for this worker.
        worker.setJob(jobs.get(this.level().getRandom().nextInt(jobs.size())).get().create(worker));
        // The worker is added before this spirit is discarded, as the Book of Controlling does.
        this.level().addFreshEntity(worker);
        this.remove(RemovalReason.DISCARDED);
        return InteractionResult.SUCCESS;
    }
}
