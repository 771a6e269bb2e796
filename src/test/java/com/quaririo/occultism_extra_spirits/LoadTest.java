/*
 * Checks what mod loading leaves behind. This covers per-registry counts of ids in the mod's
 * namespace, attributes for each mod entity, and the client and server configs with a config
 * screen. It also covers the entity item handler capabilities and the order and presets of the
 * creative tab.
 */
package com.quaririo.occultism_extra_spirits;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalEntity;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsCreativeModeTabs;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.registry.OccultismDataComponents;
import com.klikli_dev.occultism.util.ItemNBTUtil;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForgeMod;

import org.junit.jupiter.api.Test;

class LoadTest extends ModTest {
    /**
     * Counts only ids whose namespace is the mod's, so entries from Occultism or the base game in
     * the same registry are ignored.
     */
    private static long count(Registry<?> registry) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(OccultismExtraSpirits.MODID)).count();
    }

    @Test
    void loadingFillsEveryRegisterAndSetup() {
        assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse("occultism_extra_spirits:spawn_egg/galactical_unbound")));
        assertTrue(BuiltInRegistries.ITEM.containsKey(ResourceLocation.parse("occultism_extra_spirits:ritual_dummy/wild_celestial")));
        // Seven entity types are registered, and every one of them must have a default attribute
        // supplier.
        assertEquals(7, count(BuiltInRegistries.ENTITY_TYPE));
        BuiltInRegistries.ENTITY_TYPE.stream().filter(t -> t.toString().startsWith(OccultismExtraSpirits.MODID))
                .forEach(type -> assertTrue(DefaultAttributes.hasSupplier(type), type + " has attributes"));
        assertEquals(4, count(BuiltInRegistries.MOB_EFFECT));
        assertEquals(1, count(BuiltInRegistries.RECIPE_TYPE));
        assertEquals(1, count(BuiltInRegistries.RECIPE_SERIALIZER));
        // Six spirit job factories go into Occultism's own registry, looked up by its id, under
        // the mod's namespace.
        assertEquals(6, count(BuiltInRegistries.REGISTRY.get(ResourceLocation.parse("occultism:spirit_job_factories"))));
        assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));
        // stored_life is the component that ExtraItemNBTUtil reads and writes.
        assertTrue(BuiltInRegistries.DATA_COMPONENT_TYPE.containsKey(ResourceLocation.parse("occultism_extra_spirits:stored_life")));

        ModContainer container = ModLoader.load(Dist.CLIENT).keySet().stream()
                .filter(c -> c.getModId().equals(OccultismExtraSpirits.MODID)).findFirst().orElseThrow();
        // The configs are compared as a list, so the client config must be registered before the
        // server one.
        assertEquals(List.of(ModConfig.Type.CLIENT, ModConfig.Type.SERVER), container.getConfigs().stream().map(ModConfig::type).toList());
        assertTrue(container.getCustomExtension(IConfigScreenFactory.class).isPresent());

        CelestialEntity celestial = spawn(OccultismExtraSpiritsEntities.CELESTIAL.get());
        GalacticalEntity galactical = spawn(OccultismExtraSpiritsEntities.GALACTICAL.get());
        // The entity item handler capability returns each spirit's inventory field itself, not a
        // wrapper.
        assertSame(celestial.inventory, celestial.getCapability(Capabilities.ItemHandler.ENTITY));
        assertSame(galactical.inventory, galactical.getCapability(Capabilities.ItemHandler.ENTITY));
    }

    @Test
    void creativeTabListsItemsInOrderWithPresetsLast() {
        CreativeModeTab tab = OccultismExtraSpiritsCreativeModeTabs.OCCULTISM_EXTRA_SPIRITS.get();
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(true));
        List<ItemStack> items = tab.getDisplayItems();
        assertTrue(tab.getIconItem().is(OccultismExtraSpiritsItems.WISH_LAMP));
        assertEquals("Occultism: Extra Spirits", tab.getDisplayName().getString());
        int registered = OccultismExtraSpiritsItems.ITEMS.getEntries().size();
        // The list holds one display stack per registered item and then seven presets, which is
        // why the preset sublist below starts at index registered.
        assertEquals(registered + 7, items.size());
        assertTrue(items.get(0).is(OccultismExtraSpiritsItems.ENCYCLOPEDIA_OF_SPIRITS));
        // Spawn eggs and ritual dummies come after every other item and before the presets.
        int firstEgg = items.indexOf(items.stream().filter(s -> s.is(OccultismExtraSpiritsItems.SPAWN_EGG_CELESTIAL)).findFirst().orElseThrow());
        // Items for which laterCreativeModTab is true fill the range from the first celestial
        // spawn egg up to index registered, after all other items.
        assertTrue(items.subList(0, firstEgg).stream().noneMatch(s -> OccultismExtraSpiritsItems.laterCreativeModTab(s.getItem())));
        assertTrue(items.subList(firstEgg, registered).stream().allMatch(s -> OccultismExtraSpiritsItems.laterCreativeModTab(s.getItem())));
        ItemStack lampStack = items.stream().filter(s -> s.is(OccultismExtraSpiritsItems.WISH_LAMP)).findFirst().orElseThrow();
        // The wish lamp's display stack carries a placeholder spirit name.
        assertEquals("(Not yet known)", lampStack.get(OccultismDataComponents.SPIRIT_NAME));

        List<ItemStack> presets = items.subList(registered, items.size());
        assertTrue(presets.get(0).is(OccultismExtraSpiritsItems.DEMONIC_CROWN));
        assertEquals(11111, ItemNBTUtil.getItemMode(presets.get(0)));
        ItemStack wings = presets.get(1);
        // The wings preset comes already occupied and carries a creative flight attribute
        // modifier.
        assertTrue(wings.is(OccultismExtraSpiritsItems.ANGELIC_WINGS) && ItemNBTUtil.getOccupied(wings));
        assertTrue(wings.get(DataComponents.ATTRIBUTE_MODIFIERS).modifiers().stream().anyMatch(e -> e.attribute() == NeoForgeMod.CREATIVE_FLIGHT));
    }
}
