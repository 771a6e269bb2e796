// Stand-in for Minecraft's AttributeInstance: a base value and its modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Holder<Attribute> attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    public AttributeInstance(Holder<Attribute> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public void addTransientModifier(AttributeModifier modifier) {
        // A modifier whose id is already present replaces the old one, unlike the game, which
        // throws.
        modifiers.put(modifier.id(), modifier);
    }

    public void removeModifier(ResourceLocation id) {
        modifiers.remove(id);
    }

    public double getValue() {
        return calculate(modifiers.values());
    }

    /** The game's order: added values, then multiples of the base, then multiples of the total. */
    public double calculate(Collection<AttributeModifier> all) {
        List<AttributeModifier> list = new ArrayList<>(all);
        double value = baseValue;
        for (AttributeModifier m : list) {
            if (m.operation() == AttributeModifier.Operation.ADD_VALUE) {
                value += m.amount();
            }
        }
        double result = value;
        for (AttributeModifier m : list) {
            if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_BASE) {
                result += value * m.amount();
            }
        }
        for (AttributeModifier m : list) {
            if (m.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL) {
                result *= 1 + m.amount();
            }
        }
        return attribute.value().sanitizeValue(result);
    }

    public Collection<AttributeModifier> getModifiers() {
        return modifiers.values();
    }
}
