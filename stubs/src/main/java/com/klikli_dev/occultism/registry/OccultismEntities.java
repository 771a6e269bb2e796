// Stand-in for Occultism's entity types.
package com.klikli_dev.occultism.registry;

import com.klikli_dev.occultism.common.entity.familiar.*;
import com.klikli_dev.occultism.common.entity.possessed.PossessedMob;
import com.klikli_dev.occultism.common.entity.spirit.*;
import com.klikli_dev.occultism.common.entity.spirit.demonicpartner.DemonicPartner;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.*;
import net.neoforged.neoforge.registries.*;

public interface OccultismEntities {
    DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "occultism");
    List<Supplier<? extends EntityType<? extends IFamiliar>>> FAMILIARS = new ArrayList<>();
    DeferredHolder<EntityType<?>, EntityType<BeaverFamiliarEntity>> BEAVER_FAMILIAR = fam("familiar_beaver", BeaverFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<BlacksmithFamiliarEntity>> BLACKSMITH_FAMILIAR = fam("familiar_blacksmith", BlacksmithFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<ChimeraFamiliarEntity>> CHIMERA_FAMILIAR = fam("familiar_chimera", ChimeraFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<DeerFamiliarEntity>> DEER_FAMILIAR = fam("familiar_deer", DeerFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<DragonFamiliarEntity>> DRAGON_FAMILIAR = fam("familiar_dragon", DragonFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<FairyFamiliarEntity>> FAIRY_FAMILIAR = fam("familiar_fairy", FairyFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<GreedyFamiliarEntity>> GREEDY_FAMILIAR_TYPE = fam("familiar_greedy", GreedyFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<GuardianFamiliarEntity>> GUARDIAN_FAMILIAR = fam("familiar_guardian", GuardianFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<MummyFamiliarEntity>> MUMMY_FAMILIAR = fam("familiar_mummy", MummyFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<ShubNiggurathFamiliarEntity>> SHUB_NIGGURATH_FAMILIAR = fam("familiar_shub_niggurath", ShubNiggurathFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<DevilFamiliarEntity>> DEVIL_FAMILIAR = fam("familiar_devil", DevilFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<CthulhuFamiliarEntity>> CTHULHU_FAMILIAR = fam("familiar_cthulhu", CthulhuFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<BatFamiliarEntity>> BAT_FAMILIAR = fam("familiar_bat", BatFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<HeadlessFamiliarEntity>> HEADLESS_FAMILIAR = fam("familiar_headless", HeadlessFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<BeholderFamiliarEntity>> BEHOLDER_FAMILIAR = fam("familiar_beholder", BeholderFamiliarEntity::new);
    DeferredHolder<EntityType<?>, EntityType<OtherworldBirdEntity>> OTHERWORLD_BIRD = listed(reg("otherworld_bird", OtherworldBirdEntity::new));
    DeferredHolder<EntityType<?>, EntityType<IesniumGolemEntity>> IESNIUM_GOLEM = reg("iesnium_golem", IesniumGolemEntity::new);
    DeferredHolder<EntityType<?>, EntityType<AfritWildEntity>> AFRIT_WILD = reg("afrit_wild", AfritWildEntity::new);
    DeferredHolder<EntityType<?>, EntityType<MaridUnboundEntity>> MARID_UNBOUND = reg("marid_unbound", MaridUnboundEntity::new);
    DeferredHolder<EntityType<?>, EntityType<DemonicPartner>> DEMONIC_WIFE = reg("demonic_wife", DemonicPartner::new);
    DeferredHolder<EntityType<?>, EntityType<PossessedMob.Entity>> POSSESSED_WITCH_TYPE = reg("possessed_witch", (t, l) -> new PossessedMob.Entity(t, l, EntityType.WITCH));
    DeferredHolder<EntityType<?>, EntityType<PossessedMob.Entity>> POSSESSED_EVOKER_TYPE = reg("possessed_evoker", (t, l) -> new PossessedMob.Entity(t, l, EntityType.EVOKER));

    private static <T extends Entity> DeferredHolder<EntityType<?>, EntityType<T>> reg(String name, EntityType.EntityFactory<T> factory) {
        return ENTITIES.register(name, () -> EntityType.Builder.of(factory, MobCategory.CREATURE).build("occultism:" + name));
    }

    private static <T extends FamiliarEntity> DeferredHolder<EntityType<?>, EntityType<T>> fam(String name, EntityType.EntityFactory<T> factory) {
        return listed(reg(name, factory));
    }

    private static <T extends Entity & IFamiliar> DeferredHolder<EntityType<?>, EntityType<T>> listed(DeferredHolder<EntityType<?>, EntityType<T>> holder) {
        FAMILIARS.add(holder);
        return holder;
    }
}
