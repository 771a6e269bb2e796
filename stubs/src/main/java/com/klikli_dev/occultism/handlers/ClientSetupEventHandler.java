// Stand-in for Occultism's client setup: its satchel keys.
package com.klikli_dev.occultism.handlers;

import net.minecraft.client.KeyMapping;

public class ClientSetupEventHandler {
    public static final KeyMapping KEY_BACKPACK = new KeyMapping("key.occultism.backpack");
    public static final KeyMapping KEY_ENDER_BAG = new KeyMapping("key.occultism.ender_bag");
}
