// Stand-in for Minecraft's DataComponents: the vanilla item stack components the mod reads and writes.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import java.util.function.UnaryOperator;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Unit;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.component.LodestoneTracker;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public final class DataComponents {
    /**
     * No type here sets a stream codec, so streamCodec() gives null, while Minecraft's versions of
     * these are network-synchronized.
     */
    public static final DataComponentType<Integer> MAX_STACK_SIZE = register("max_stack_size", b -> b.persistent(Codec.intRange(1, 99)));
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", b -> b.persistent(Codec.intRange(1, Integer.MAX_VALUE)));
    public static final DataComponentType<Integer> DAMAGE = register("damage", b -> b.persistent(Codec.intRange(0, Integer.MAX_VALUE)));
    public static final DataComponentType<Unit> UNBREAKABLE = register("unbreakable", b -> b.persistent(Codec.of(u -> new com.google.gson.JsonObject(), j -> Unit.INSTANCE)));
    public static final DataComponentType<Component> ITEM_NAME = register("item_name", b -> b.persistent(MutableComponent.CODEC));
    public static final DataComponentType<ItemLore> LORE = register("lore", b -> b.persistent(ItemLore.CODEC));
    /**
     * This type and the ones below get no codec either, unlike Minecraft, where each has a
     * persistent one.
     */
    public static final DataComponentType<Rarity> RARITY = register("rarity", UnaryOperator.identity());
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", UnaryOperator.identity());
    public static final DataComponentType<ItemAttributeModifiers> ATTRIBUTE_MODIFIERS = register("attribute_modifiers", UnaryOperator.identity());
    public static final DataComponentType<ItemContainerContents> CONTAINER = register("container", UnaryOperator.identity());
    public static final DataComponentType<LodestoneTracker> LODESTONE_TRACKER = register("lodestone_tracker", UnaryOperator.identity());

    private DataComponents() {
    }

    private static <T> DataComponentType<T> register(String name, UnaryOperator<DataComponentType.Builder<T>> builder) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, ResourceLocation.withDefaultNamespace(name), builder.apply(DataComponentType.builder()).build());
    }
}
