/*
 * Performs client-only setup on the mod event bus. It registers entity renderers for seven spirit
 * entities and adds the angelic wings render layer to player and armor stand renderers. It also
 * registers a compass angle property for the destiny compass and hooks in tooltip highlighting and
 * page renderer setup. registerConfigScreen is not subscribed to any event; it only takes effect
 * when called with this mod's container.
 */
package com.quaririo.occultism_extra_spirits.handlers;

import com.quaririo.occultism_extra_spirits.client.render.AngelicWingsRenderer;
import com.quaririo.occultism_extra_spirits.client.render.entity.CelestialRenderer;
import com.quaririo.occultism_extra_spirits.client.render.entity.CelestialUnboundRenderer;
import com.quaririo.occultism_extra_spirits.client.render.entity.DemonicKingRenderer;
import com.quaririo.occultism_extra_spirits.client.render.entity.DemonicQueenRenderer;
import com.quaririo.occultism_extra_spirits.client.render.entity.FireBirdRenderer;
import com.quaririo.occultism_extra_spirits.client.render.entity.GalacticalRenderer;
import com.quaririo.occultism_extra_spirits.client.render.entity.GalacticalUnboundRenderer;
import com.quaririo.occultism_extra_spirits.integration.modonomicon.PageRenderers;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.klikli_dev.occultism.handlers.TooltipHandler;

import net.minecraft.client.renderer.entity.ArmorStandRenderer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.renderer.item.CompassItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CompassItem;
import net.minecraft.world.item.component.LodestoneTracker;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

/**
 * Client-only setup events: renderers, render layers and item model properties.
 */
@EventBusSubscriber(modid = "occultism_extra_spirits", value = Dist.CLIENT, bus = EventBusSubscriber.Bus.MOD)
public class ClientSetupEventHandler {
    /**
     * Registers NeoForge's generic ConfigurationScreen as the factory that builds this mod's
     * config screen.
     */
    public static void registerConfigScreen(ModContainer modContainer){
        modContainer.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    /**
     * All client only setup goes in here.
     *
     * @param event the event
     */
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {

        //Add a highlight predicate to the tooltip handler to make shift highlight work
        TooltipHandler.registerNamespaceToListenTo("occultism_extra_spirits");

        //client setup code goes here
        registerItemModelProperties(event);

        // Page renderer registration receives the same setup event, so it can queue its own work
        // on it.
        PageRenderers.onClientSetup(event);
}

    /**
     * Each call maps a registered entity type to a renderer constructor. The constructor reference
     * is invoked later with the renderer context when renderers are built.
     */
    @SubscribeEvent
    public static void onRegisterEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerEntityRenderer(OccultismExtraSpiritsEntities.CELESTIAL.get(), CelestialRenderer::new);
        event.registerEntityRenderer(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND.get(), CelestialUnboundRenderer::new);
        event.registerEntityRenderer(OccultismExtraSpiritsEntities.GALACTICAL.get(), GalacticalRenderer::new);
        event.registerEntityRenderer(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND.get(), GalacticalUnboundRenderer::new);
        event.registerEntityRenderer(OccultismExtraSpiritsEntities.FIRE_BIRD.get(), FireBirdRenderer::new);
        event.registerEntityRenderer(OccultismExtraSpiritsEntities.DEMONIC_QUEEN.get(), DemonicQueenRenderer::new);
        event.registerEntityRenderer(OccultismExtraSpiritsEntities.DEMONIC_KING.get(), DemonicKingRenderer::new);
    }

    /**
     * The registration is wrapped in enqueueWork because client setup can run in parallel with
     * other mods, and ItemProperties is not safe for concurrent registration.
     */
    public static void registerItemModelProperties(FMLClientSetupEvent event) {
        event.enqueueWork(() -> {
            // Uses the vanilla "angle" property in the default namespace, so the item model's
            // compass-angle overrides select the needle frame.
            ItemProperties.register(OccultismExtraSpiritsItems.DESTINY_COMPASS.asItem(), ResourceLocation.withDefaultNamespace("angle"),
                    new CompassItemPropertyFunction((level, stack, entity) ->
                    {
                        // A lodestone tracker component on the stack takes priority over the spawn
                        // position.
                        LodestoneTracker lodestonetracker = stack.get(DataComponents.LODESTONE_TRACKER);
                        // With a tracker whose target is empty, null is returned, which makes the
                        // compass spin. Without a tracker, the needle points at the level's spawn
                        // position.
                        return lodestonetracker != null ? lodestonetracker.target().orElse(null) : CompassItem.getSpawnPosition(level);
                    }));

        });
    }

    @SubscribeEvent
    public static void addLayers(EntityRenderersEvent.AddLayers event) {
        // Each player skin model, such as wide or slim, has its own renderer, so the layer is
        // added to each one separately.
        for (PlayerSkin.Model skin : event.getSkins()) {
            var renderer = event.getSkin(skin);
            // The instanceof check skips any skin renderer that is not a PlayerRenderer, since
            // addLayer needs that type.
            if (renderer instanceof PlayerRenderer playerRenderer) {
                playerRenderer.addLayer(new AngelicWingsRenderer<>(playerRenderer, event.getEntityModels()));
            }
        }
        // Armor stands get the same wings layer so wings worn by a stand are drawn too.
        var armorStandRenderer = event.getRenderer(EntityType.ARMOR_STAND);
        if (armorStandRenderer instanceof ArmorStandRenderer renderer) {
            renderer.addLayer(new AngelicWingsRenderer<>(renderer, event.getEntityModels()));
        }
    }

}
