// Stand-in for Minecraft's EntityType: creates entities of one kind; the vanilla types the mod names.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", null, MobCategory.MISC, 0.6f, 1.8f);
    /**
     * ITEM has no factory, so create gives null for it, unlike the game, which builds an item
     * entity.
     */
    public static final EntityType<ItemEntity> ITEM = register("item", null, MobCategory.MISC, 0.25f, 0.25f);
    public static final EntityType<Monster> ARMOR_STAND = monster("armor_stand", MobCategory.MISC);
    public static final EntityType<Monster> ZOMBIE = monster("zombie", MobCategory.MONSTER);
    public static final EntityType<Monster> CREEPER = monster("creeper", MobCategory.MONSTER);
    public static final EntityType<Monster> WITCH = monster("witch", MobCategory.MONSTER);
    public static final EntityType<Monster> EVOKER = monster("evoker", MobCategory.MONSTER);
    public static final EntityType<Monster> PIGLIN = monster("piglin", MobCategory.MONSTER);
    public static final EntityType<Monster> PIGLIN_BRUTE = monster("piglin_brute", MobCategory.MONSTER);
    public static final EntityType<Monster> GHAST = monster("ghast", MobCategory.MONSTER);
    public static final EntityType<Monster> ENDERMAN = monster("enderman", MobCategory.MONSTER);
    public static final EntityType<Monster> WARDEN = monster("warden", MobCategory.MONSTER);
    public static final EntityType<Monster> ENDER_DRAGON = monster("ender_dragon", MobCategory.MONSTER);
    public static final EntityType<Monster> WITHER = monster("wither", MobCategory.MONSTER);

    static {
        DefaultAttributes.put(PLAYER, Player.createAttributes().build());
    }

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final float width;
    private final float height;

    private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height) {
        this.factory = factory;
        this.category = category;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityFactory<T> factory, MobCategory category, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(name), new EntityType<>(factory, category, width, height));
    }

    private static EntityType<Monster> monster(String name, MobCategory category) {
        // Every type made here is a plain Monster of 0.6 by 1.95 with monster attributes, so a
        // ghast, wither or armor stand gets a zombie's class and size, unlike the game, where each
        // has its own.
        EntityType<Monster> type = register(name, Monster::new, category, 0.6f, 1.95f);
        DefaultAttributes.put(type, Monster.createMonsterAttributes().build());
        return type;
    }

    public T create(Level level) {
        return factory == null ? null : factory.create(this, level);
    }

    public MobCategory getCategory() {
        return category;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    public Component getDescription() {
        return Component.translatable(getDescriptionId());
    }

    public Holder<EntityType<?>> builtInRegistryHolder() {
        return BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(this);
    }

    public boolean is(TagKey<EntityType<?>> tag) {
        return builtInRegistryHolder().is(tag);
    }

    @Override
    public String toString() {
        return String.valueOf(BuiltInRegistries.ENTITY_TYPE.getKey(this));
    }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6f;
        private float height = 1.8f;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The range is ignored in this stub, unlike the game's builder, which keeps it.
         */
        public Builder<T> clientTrackingRange(int range) {
            return this;
        }

        public EntityType<T> build(String id) {
            return new EntityType<>(factory, category, width, height);
        }
    }
}
