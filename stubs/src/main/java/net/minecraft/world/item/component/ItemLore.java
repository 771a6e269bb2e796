// Stand-in for Minecraft's ItemLore: extra tooltip lines.
package net.minecraft.world.item.component;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;

/**
 * Unlike Minecraft, this record has no styledLines list.
 */
public record ItemLore(List<Component> lines) {
    public static final ItemLore EMPTY = new ItemLore(List.of());
    public static final Codec<ItemLore> CODEC = MutableComponent.CODEC.listOf().xmap(ItemLore::new, ItemLore::lines);
}
