// Stand-in for NeoForge's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.ArmorStandRenderer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.client.resources.PlayerSkin.Model;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    public static class RegisterRenderers extends EntityRenderersEvent {
        public static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
            PROVIDERS.put(type, provider);
        }
    }

    /** Holds a renderer per registered provider, the armour stand's and one per player model. */
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<Object, EntityRenderer<?>> renderers = new HashMap<>();

        public AddLayers() {
            var context = new EntityRendererProvider.Context();
            RegisterRenderers.PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.create(context)));
            renderers.put(EntityType.ARMOR_STAND, new ArmorStandRenderer(context));
            renderers.put(Model.WIDE, new PlayerRenderer(context));
            renderers.put(Model.SLIM, new PlayerRenderer(context));
        }

        public Set<Model> getSkins() { return Set.of(Model.values()); }

        public EntityRenderer<?> getSkin(Model model) { return renderers.get(model); }

        /**
         * This stub gives null for any other vanilla type, unlike NeoForge, where every type that
         * has a renderer gives one.
         */
        public EntityRenderer<?> getRenderer(EntityType<?> type) { return renderers.get(type); }

        public EntityModelSet getEntityModels() { return new EntityModelSet(); }
    }
}
