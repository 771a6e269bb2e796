/*
 * Gives an item a mode and collects the tooltip lines its appendHoverText adds. It then compares
 * their translation keys, cut to the part after the last dot and joined by commas, with the
 * expected list.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ItemLike;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class RuleTest extends ModTest {
    private static String tooltip(ItemLike item, int mode) {
        ItemStack stack = stack(item);
        ItemNBTUtil.setItemMode(stack, mode);
        List<Component> lines = new ArrayList<>();
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        // The greedy .*\. strips everything up to the last dot, so a key ending in .haste gives
        // haste. Each line must be a MutableComponent, or the cast throws.
        return String.join(",", lines.stream().map(c -> ((MutableComponent) c).getKey().replaceAll(".*\\.", "")).toList());
    }

    /** Each decimal digit of the mode is one absorbed familiar and is read on its own. */
    @ParameterizedTest
    @CsvSource({"0,''", "1,haste", "10,strength", "110,'strength,regeneration'", "1011,'haste,strength,resistance'", "2000,''"})
    void beltTooltipReadsEachDigit(int mode, String effects) {
        // The ones digit maps to haste, tens to strength, hundreds to regeneration and thousands
        // to resistance, listed from the lowest digit up. 2000 gives nothing, so a digit of 2 does
        // not count.
        assertEquals(effects, tooltip(OccultismExtraSpiritsItems.INFUSED_BELT, mode));
    }

    @ParameterizedTest
    @CsvSource({"0,tooltip", "1,'speed,step_height,tooltip'", "110,'mummy_dodge,double_jump,tooltip'", "101,'speed,step_height,double_jump,tooltip'"})
    void sandalsTooltipReadsEachDigit(int mode, String effects) {
        // The ones digit adds speed and step_height, tens mummy_dodge and hundreds double_jump. In
        // every case here the plain tooltip line comes last, even at mode 0.
        assertEquals(effects, tooltip(OccultismExtraSpiritsItems.VENTI_SANDALS, mode));
    }
}
