// Stand-in for Minecraft's Player: inventory, abilities, cooldowns, ender chest, menus, and the interact and attack flows.
package net.minecraft.world.entity.player;

import java.util.OptionalInt;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.NeoForgeMod;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

public abstract class Player extends LivingEntity {
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();
    private final String name;
    public AbstractContainerMenu containerMenu;
    /** The last message shown to the player, kept in place of the game's chat and action bar. */
    public Component lastMessage;
    public int experienceLevel;

    protected Player(Level level, String name) {
        super(EntityType.PLAYER, level);
        this.name = name;
    }

    /**
     * The game's player also sets movement speed to 0.1 and adds luck and interaction ranges,
     * which this stub leaves out.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.ATTACK_SPEED).add(NeoForgeMod.CREATIVE_FLIGHT);
    }

    @Override
    public void tick() {
        super.tick();
        inventory.tick();
        cooldowns.tick();
        abilities.mayfly = abilities.instabuild || getAttributeValue(NeoForgeMod.CREATIVE_FLIGHT) > 0;
        abilities.flying &= abilities.mayfly;
    }

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public PlayerEnderChestContainer getEnderChestInventory() {
        return enderChestInventory;
    }

    public boolean addItem(ItemStack stack) {
        return inventory.add(stack);
    }

    public OptionalInt openMenu(MenuProvider provider) {
        // No menu is opened here and the result is always empty, while the game's server player
        // opens it and returns its container id.
        return OptionalInt.empty();
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        lastMessage = message;
    }

    /**
     * Stats are not recorded here, unlike the game.
     */
    public void awardStat(ResourceLocation stat) {
    }

    public void startFallFlying() {
        setFallFlying(true);
    }

    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.getSelected();
            case OFFHAND -> inventory.offhand.get(0);
            default -> inventory.armor.get(slot.getIndex());
        };
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.items.set(inventory.selected, stack);
            case OFFHAND -> inventory.offhand.set(0, stack);
            default -> inventory.armor.set(slot.getIndex(), stack);
        }
    }

    /** The game's right click on an entity: the interact event, the entity's own answer, then the held item's. */
    public InteractionResult interactOn(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(this, hand, target));
        if (event.isCanceled()) {
            // A canceled event always gives PASS here, while NeoForge returns the event's
            // cancellation result.
            return InteractionResult.PASS;
        }
        InteractionResult result = target.interact(this, hand);
        if (result.consumesAction()) {
            return result;
        }
        ItemStack stack = getItemInHand(hand);
        if (!stack.isEmpty() && target instanceof LivingEntity living) {
            return stack.interactLivingEntity(this, living, hand);
        }
        return InteractionResult.PASS;
    }

    /** The game's left click on an entity: a player attack with the main hand, then the weapon's hit hooks. */
    public void attack(Entity target) {
        ItemStack weapon = getMainHandItem();
        // Only the raw attack damage is dealt here. There is no attack strength, critical, sweep,
        // knockback or enchantment bonus as in the game.
        if (target.hurt(damageSources().playerAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE)) && target instanceof LivingEntity living) {
            weapon.hurtEnemy(living, this);
            weapon.postHurtEnemy(living, this);
        }
    }
}
