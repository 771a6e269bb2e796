/*
 * Mod entry point: the loader calls the constructor once with the mod event bus. The constructor
 * keeps the instance, registers the client and server config specs, attaches each deferred
 * registry to the bus, and subscribes the handlers that run later in loading. Entity attributes
 * are supplied when the attribute-creation event fires, and the integrations start in common
 * setup, both after the registries are filled. Config screen wiring runs only on the physical
 * client.
 */
package com.quaririo.occultism_extra_spirits;

import com.quaririo.occultism_extra_spirits.common.entity.CelestialEntity;
import com.quaririo.occultism_extra_spirits.common.entity.CelestialUnboundEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalEntity;
import com.quaririo.occultism_extra_spirits.common.entity.GalacticalUnboundEntity;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.DemonicKing;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.DemonicQueen;
import com.quaririo.occultism_extra_spirits.common.entity.familiar.FireBirdEntity;
import com.quaririo.occultism_extra_spirits.config.OccultismExtraSpiritsClientConfig;
import com.quaririo.occultism_extra_spirits.config.OccultismExtraSpiritsServerConfig;
import com.quaririo.occultism_extra_spirits.handlers.ClientSetupEventHandler;
import com.quaririo.occultism_extra_spirits.integration.ars_ocultas.ExtraSpiritsArsOcultas;
import com.quaririo.occultism_extra_spirits.integration.modonomicon.PageLoaders;
import com.quaririo.occultism_extra_spirits.network.Networking;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsCapabilities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsCreativeModeTabs;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsDataComponents;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEffects;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsJobs;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsRecipes;
import com.mojang.logging.LogUtils;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;

import org.slf4j.Logger;

@Mod(OccultismExtraSpirits.MODID)
public class OccultismExtraSpirits {
    public static final String MODID = "occultism_extra_spirits";
    public static final String NAME = "Occultism: Extra Spirits";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Both holders are built once when the class loads. The constructor registers each spec with
     * the container, CLIENT under the client type and SERVER under the server type, so the loader
     * owns loading those files.
     */
    public static final OccultismExtraSpiritsClientConfig CLIENT_CONFIG = new OccultismExtraSpiritsClientConfig();
    public static final OccultismExtraSpiritsServerConfig SERVER_CONFIG = new OccultismExtraSpiritsServerConfig();
    /**
     * Set in the constructor and never cleared; it stays null until the loader constructs the mod.
     */
    public static OccultismExtraSpirits INSTANCE;

    public OccultismExtraSpirits(IEventBus modEventBus, ModContainer modContainer) {
        INSTANCE = this;

        // 注册配置
        modContainer.registerConfig(ModConfig.Type.CLIENT, CLIENT_CONFIG.spec);
        modContainer.registerConfig(ModConfig.Type.SERVER, SERVER_CONFIG.spec);

        // 注册各种元素
        OccultismExtraSpiritsCreativeModeTabs.CREATIVE_MODE_TABS.register(modEventBus);
        OccultismExtraSpiritsDataComponents.DATA_COMPONENTS.register(modEventBus);
        OccultismExtraSpiritsEffects.EFFECTS.register(modEventBus);
        OccultismExtraSpiritsEntities.ENTITIES.register(modEventBus);
        OccultismExtraSpiritsItems.ITEMS.register(modEventBus);
        OccultismExtraSpiritsRecipes.RECIPES.register(modEventBus);
        OccultismExtraSpiritsRecipes.RECIPE_TYPES.register(modEventBus);
        OccultismExtraSpiritsJobs.JOBS.register(modEventBus);
        // Capability registration is subscribed at the highest priority, so it runs before
        // default-priority listeners for the same event.
        modEventBus.addListener(EventPriority.HIGHEST, OccultismExtraSpiritsCapabilities::onRegisterCapabilities);
        modEventBus.addListener(Networking::register);
        modEventBus.addListener(this::onEntityAttributeCreation);

        // 注册事件
        modEventBus.addListener(this::commonSetup);

        // 注册客户端
        if (FMLEnvironment.dist == Dist.CLIENT) {
            ClientSetupEventHandler.registerConfigScreen(modContainer);
        }
    }

    /**
     * Pairs each custom entity type with the attribute set built from its class's
     * createAttributes. The holders can be read with get() here because this event fires after
     * entity registration. A type missing from this list gets no default attributes registered.
     */
    private void onEntityAttributeCreation(final EntityAttributeCreationEvent event) {
        event.put(OccultismExtraSpiritsEntities.CELESTIAL_TYPE.get(), CelestialEntity.createAttributes().build());
        event.put(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND_TYPE.get(), CelestialUnboundEntity.createAttributes().build());
        event.put(OccultismExtraSpiritsEntities.GALACTICAL_TYPE.get(), GalacticalEntity.createAttributes().build());
        event.put(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND_TYPE.get(), GalacticalUnboundEntity.createAttributes().build());

        event.put(OccultismExtraSpiritsEntities.FIRE_BIRD_TYPE.get(), FireBirdEntity.createAttributes().build());

        event.put(OccultismExtraSpiritsEntities.DEMONIC_QUEEN.get(), DemonicQueen.createAttributes().build());
        event.put(OccultismExtraSpiritsEntities.DEMONIC_KING.get(), DemonicKing.createAttributes().build());
    }

    /**
     * Runs after registration. It passes the event to the Modonomicon page loader setup, then
     * registers the jar behaviour for the Ars Ocultas integration.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        PageLoaders.onCommonSetup(event);

        ExtraSpiritsArsOcultas.registerExtraSpiritsJarBehavior();
    }
}
