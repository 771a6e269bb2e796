// Stand-in for Curios' ICuriosItemHandler: the worn curio stacks by slot identifier.
package top.theillusivec4.curios.api.type.capability;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.SlotResult;

public class ICuriosItemHandler {
    private final LivingEntity wearer;
    private final Map<String, ItemStack> slots = new LinkedHashMap<>();

    public ICuriosItemHandler(LivingEntity wearer) {
        this.wearer = wearer;
        // Only these five slots exist here, each holding one stack, whereas in Curios the slot
        // types and their sizes come from data and can vary per entity.
        for (String slot : new String[]{"hands", "necklace", "head", "belt", "feet"}) {
            slots.put(slot, ItemStack.EMPTY);
        }
    }

    public void setEquippedCurio(String identifier, int index, ItemStack stack) {
        if (!slots.containsKey(identifier) || index != 0) {
            throw new IllegalArgumentException("No curio slot " + identifier + "/" + index);
        }
        slots.put(identifier, stack);
    }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        return slots.entrySet().stream().filter(e -> !e.getValue().isEmpty() && filter.test(e.getValue())).findFirst()
                .map(e -> new SlotResult(new SlotContext(e.getKey(), wearer, 0, false, true), e.getValue()));
    }
}
