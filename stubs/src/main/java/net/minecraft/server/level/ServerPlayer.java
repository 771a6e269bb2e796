// Stand-in for Minecraft's ServerPlayer: the server side of a player, which opens menus.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private int containerCounter;

    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    @Override
    public OptionalInt openMenu(MenuProvider provider) {
        return openMenu(provider, buffer -> {
        });
    }

    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        containerCounter = containerCounter % 100 + 1;
        // No null menu check or packet here; Minecraft's openMenu returns empty when createMenu
        // gives null.
        containerMenu = provider.createMenu(containerCounter, getInventory(), this);
        extraData.accept(new RegistryFriendlyByteBuf(level().registryAccess()));
        return OptionalInt.of(containerCounter);
    }

    public ServerLevel serverLevel() {
        return (ServerLevel) level();
    }
}
