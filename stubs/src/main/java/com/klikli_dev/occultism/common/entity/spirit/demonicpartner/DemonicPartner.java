// Stand-in for Occultism's DemonicPartner: an owned demon.
package com.klikli_dev.occultism.common.entity.spirit.demonicpartner;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;

public class DemonicPartner extends TamableAnimal {
    public DemonicPartner(EntityType<? extends DemonicPartner> t, Level l) { super(t, l); }
}
