// Stand-in for Minecraft's LivingEntity: health, attributes, effects, equipment and the damage flow with its events.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private boolean dead;
    private boolean fallFlying;
    public float yBodyRot;
    public boolean swinging;
    public InteractionHand swingingArm;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        // Equipment is empty while the entity is built, so the base value is the max health.
        this.health = (float) attributes.getInstance(Attributes.MAX_HEALTH).getValue();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS);
    }

    @Override
    public void tick() {
        super.tick();
        tickEffects();
        // An entity at zero health is removed on its next tick, unlike the game, which first plays
        // a death animation of about 20 ticks.
        if (health <= 0 && !isRemoved()) {
            remove(RemovalReason.KILLED);
        }
    }

    // health and damage

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && !isDeadOrDying();
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isDeadOrDying()) {
            return false;
        }
        LivingIncomingDamageEvent incoming = NeoForge.EVENT_BUS.post(new LivingIncomingDamageEvent(this, source, amount));
        if (incoming.isCanceled()) {
            return false;
        }
        // Armor, resistance, absorption and invulnerability frames are not applied and no
        // pre-damage event is posted, unlike the game, so the incoming event's amount comes
        // straight off health: 5 damage on 20 health leaves 15.
        float damage = incoming.getAmount();
        setHealth(health - damage);
        NeoForge.EVENT_BUS.post(new LivingDamageEvent.Post(this, source, damage));
        if (isDeadOrDying()) {
            die(source);
        }
        return true;
    }

    public void die(DamageSource source) {
        if (dead) {
            return;
        }
        dead = true;
        // No death event is posted and there is no loot table drop or experience, unlike the game;
        // only the custom death loot hook runs, and only in a server level.
        if (level() instanceof ServerLevel serverLevel) {
            dropCustomDeathLoot(serverLevel, source, source.getEntity() instanceof net.minecraft.world.entity.player.Player);
        }
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
    }

    public ItemEntity spawnAtLocation(ItemStack stack) {
        ItemEntity entity = new ItemEntity(level(), getX(), getY(), getZ(), stack);
        level().addFreshEntity(entity);
        return entity;
    }

    // attributes

    public AttributeMap getAttributes() {
        return attributes;
    }

    /** The attribute's value with the modifiers of effects and of the equipment worn in matching slots. */
    public double getAttributeValue(Holder<Attribute> attribute) {
        AttributeInstance instance = attributes.getInstance(attribute);
        List<AttributeModifier> modifiers = new ArrayList<>(instance.getModifiers());
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemAttributeModifiers item = getItemBySlot(slot).getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS, ItemAttributeModifiers.EMPTY);
            item.modifiers().stream().filter(e -> e.attribute().value() == attribute.value() && e.slot().test(slot)).forEach(e -> modifiers.add(e.modifier()));
        }
        return instance.calculate(modifiers);
    }

    // effects

    public boolean canBeAffected(MobEffectInstance instance) {
        return NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(this, instance)).getApplicationResult();
    }

    public boolean addEffect(MobEffectInstance instance) {
        return addEffect(instance, null);
    }

    public boolean addEffect(MobEffectInstance instance, Entity source) {
        if (!canBeAffected(instance)) {
            return false;
        }
        MobEffect effect = instance.getEffect().value();
        // A new instance replaces the old one even when it is weaker or shorter, unlike the game,
        // which merges the two, and no effect-added event is posted.
        MobEffectInstance old = effects.put(effect, instance);
        if (old != null) {
            effect.removeAttributeModifiers(this);
        }
        effect.addAttributeModifiers(this, instance.getAmplifier());
        return true;
    }

    public MobEffectInstance getEffect(Holder<MobEffect> effect) {
        return effects.get(effect.value());
    }

    public boolean hasEffect(Holder<MobEffect> effect) {
        return effects.containsKey(effect.value());
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        MobEffectInstance removed = effects.remove(effect.value());
        if (removed != null) {
            effect.value().removeAttributeModifiers(this);
        }
        return removed != null;
    }

    protected void tickEffects() {
        for (MobEffectInstance instance : List.copyOf(effects.values())) {
            MobEffect effect = instance.getEffect().value();
            if (effect.shouldApplyEffectTickThisTick(instance.getDuration(), instance.getAmplifier())) {
                effect.applyEffectTick(this, instance.getAmplifier());
            }
            if (!instance.tick()) {
                removeEffect(instance.getEffect());
            }
        }
    }

    // equipment

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        return getItemBySlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        setItemSlot(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    public void swing(InteractionHand hand) {
        swinging = true;
        swingingArm = hand;
    }

    public boolean isFallFlying() {
        return fallFlying;
    }

    public void setFallFlying(boolean fallFlying) {
        this.fallFlying = fallFlying;
    }
}
