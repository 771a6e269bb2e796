// Stand-in for Occultism's SpiritJobClient: a name.
package com.klikli_dev.occultism.client.entities;

public record SpiritJobClient(String name) {
    public static SpiritJobClient create(String name) {
        return new SpiritJobClient(name);
    }
}
