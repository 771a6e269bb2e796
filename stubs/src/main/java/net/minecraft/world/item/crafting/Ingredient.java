// Stand-in for Minecraft's Ingredient: a test against items or item tags.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    public static final Codec<Ingredient> CODEC = Codec.of(Ingredient::toJson, Ingredient::fromJson);
    /**
     * This is the same codec as CODEC, so an empty ingredient decodes here. Minecraft's non-empty
     * codec rejects one.
     */
    public static final Codec<Ingredient> CODEC_NONEMPTY = CODEC;
    /**
     * This sends the ingredient as a JSON string, unlike Minecraft, which sends its item stacks.
     */
    public static final StreamCodec<FriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC =
            ByteBufCodecs.STRING_UTF8.map(s -> fromJson(JsonParser.parseString(s)), i -> toJson(i).toString());

    /** Each value is an item or an item tag. */
    private final List<Object> values;

    private Ingredient(List<Object> values) {
        this.values = values;
    }

    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(i -> (Object) i.asItem()).toList());
    }

    public static Ingredient of(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).map(s -> (Object) s.getItem()).toList());
    }

    public static Ingredient of(TagKey<Item> tag) {
        return new Ingredient(List.of(tag));
    }

    public ItemStack[] getItems() {
        List<ItemStack> stacks = new ArrayList<>();
        for (Object value : values) {
            if (value instanceof Item item) {
                stacks.add(new ItemStack(item));
            } else {
                @SuppressWarnings("unchecked")
                TagKey<Item> tag = (TagKey<Item>) value;
                BuiltInRegistries.ITEM.getTag(tag).ifPresent(set -> set.stream().map(Holder::value).forEach(i -> stacks.add(new ItemStack(i))));
            }
        }
        return stacks.toArray(ItemStack[]::new);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean test(ItemStack stack) {
        // For EMPTY this is false on every stack, including an empty one. Minecraft's Ingredient
        // matches an empty stack when the ingredient itself is empty.
        return stack != null && !stack.isEmpty() && values.stream().anyMatch(v -> v instanceof Item item ? stack.is(item) : stack.is((TagKey<Item>) v));
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Ingredient other && values.equals(other.values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    private static JsonElement valueToJson(Object value) {
        JsonObject json = new JsonObject();
        if (value instanceof Item item) {
            json.addProperty("item", BuiltInRegistries.ITEM.getKey(item).toString());
        } else {
            json.addProperty("tag", ((TagKey<?>) value).location().toString());
        }
        return json;
    }

    private static JsonElement toJson(Ingredient ingredient) {
        if (ingredient.values.size() == 1) {
            return valueToJson(ingredient.values.get(0));
        }
        JsonArray array = new JsonArray();
        ingredient.values.forEach(v -> array.add(valueToJson(v)));
        return array;
    }

    private static Object valueFromJson(JsonObject json) {
        if (json.has("tag")) {
            return TagKey.create(Registries.ITEM, ResourceLocation.parse(json.get("tag").getAsString()));
        }
        ResourceLocation id = ResourceLocation.parse(json.get("item").getAsString());
        Item item = BuiltInRegistries.ITEM.get(id);
        if (item == null) {
            throw new IllegalArgumentException("Unknown item: " + id);
        }
        return item;
    }

    private static Ingredient fromJson(JsonElement json) {
        if (json.isJsonArray()) {
            List<Object> values = new ArrayList<>();
            json.getAsJsonArray().forEach(e -> values.add(valueFromJson(e.getAsJsonObject())));
            return new Ingredient(values);
        }
        return new Ingredient(List.of(valueFromJson(json.getAsJsonObject())));
    }
}
