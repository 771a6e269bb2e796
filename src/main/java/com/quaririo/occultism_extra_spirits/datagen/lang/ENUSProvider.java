/*
 * Builds the English (en_us) translation table for the occultism_extra_spirits namespace on top of
 * Modonomicon's language provider base. The base calls addTranslations, which runs the private
 * groups in a fixed sequence: item names and tooltips, ritual dummies, blocks, entities, tags,
 * config labels, then miscellaneous keys. Most keys are built rather than written out. Item keys
 * append suffixes such as ".tooltip" or ".auto_tooltip" to an item's description id. Ritual
 * message keys come from the dummy's registry id, and tag and config keys get fixed prefixes.
 * Every group writes into the same provider through add.
 */
package com.quaririo.occultism_extra_spirits.datagen.lang;

import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsEntities;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsItems;
import com.quaririo.occultism_extra_spirits.registry.OccultismExtraSpiritsTags;
import com.klikli_dev.modonomicon.api.datagen.AbstractModonomiconLanguageProvider;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.registries.DeferredItem;

public class ENUSProvider extends AbstractModonomiconLanguageProvider {

    /**
     * The mod id and locale are fixed here, so the constructor takes only the PackOutput that the
     * data generator supplies as the place to write the file.
     */
    public ENUSProvider(PackOutput gen) {
        super(gen, "occultism_extra_spirits", "en_us");
    }

    /**
     * The groups are called in this order, but addBlocks currently adds nothing, so only six of
     * the seven calls produce entries.
     */
    @Override
    protected void addTranslations() {
        this.addItems();
        this.addRitualDummies();
        this.addBlocks();
        this.addEntities();
        this.addTags();
        this.addConfigurationTranslations();
        this.addMisc();
    }

    private void addItems() {
        // Message keys are the item's description id plus a suffix. For an item whose id is
        // item.occultism_extra_spirits.golden_hand, this key would be
        // item.occultism_extra_spirits.golden_hand.message.mode. The %s is filled with the
        // argument passed when the message is translated.
        this.add(OccultismExtraSpiritsItems.GOLDEN_HAND.get().getDescriptionId() + ".message.mode", "Set range to: %s blocks.");
        this.add(OccultismExtraSpiritsItems.ETHEREAL_ROPE.get().getDescriptionId() + ".message.target_blocked", "%s is too mighty to be bound.");
        // addAutoTooltip stores the text under the ".auto_tooltip" suffix, so it never shares a
        // key with the ".tooltip" entries written with add.
        this.addAutoTooltip(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE, "This butcher knife has inherent Beheading and obliterates any living existence when used by a demonic lord.");
        this.addAutoTooltip(OccultismExtraSpiritsItems.CORRUPTED_ESSENCE, "Get when killing Unbound Celestial with Spiritual Chain effect.");
        this.addAutoTooltip(OccultismExtraSpiritsItems.GALACTIC_ESSENCE, "Get this by using the Essence Accessor in Unbound Galactical.");
        this.addAutoTooltip(OccultismExtraSpiritsItems.PRIMORDIAL_HEART, "Giving to an Unbound Galactical will make them friendly and reveal their job.");

        // Uses ".tooltip", while addItem below writes the bare description id for the name, so the
        // two keys do not collide.
        this.add(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE.get().getDescriptionId() + ".tooltip", "Stored Life: %s.");


        // These two entries are separate keys: ".tooltip" holds the heading and ".tooltip.cycle"
        // holds the usage hint. The code that displays them has to ask for each key on its own.
        this.add(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL.get().getDescriptionId() + ".tooltip", "This book can be used to command a celestial being, giving it current instructions:");
        this.add(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL.get().getDescriptionId() + ".tooltip.cycle", "Use this book to cycle jobs.");
        // This tooltip takes two %s arguments, filled in order, so the caller must pass the
        // destination first and the second value after it.
        this.add(OccultismExtraSpiritsItems.DESTINY_COMPASS.get().getDescriptionId() + ".tooltip.linked", "Going to %s in %s.");
        this.add(OccultismExtraSpiritsItems.GOLDEN_HAND.get().getDescriptionId() + ".tooltip.magnetic", "Magnet range: %s blocks");
        // These suffixes use an underscore (".tooltip_filled", ".tooltip_empty") rather than a
        // dot, so the reading code must use exactly this spelling. The filled text takes two %s
        // arguments.
        this.add(OccultismExtraSpiritsItems.WISH_LAMP.get().getDescriptionId() + ".tooltip_filled", "%s will grant you %s wish");
        this.add(OccultismExtraSpiritsItems.WISH_LAMP.get().getDescriptionId() + ".tooltip_empty", "Use it on the near-dying %s to capture it and obtain a wish.");
        this.add(OccultismExtraSpiritsItems.VENTI_SANDALS.get().getDescriptionId() + ".tooltip", "Negates fall damage");

        /* Standard items */
        this.addItem(OccultismExtraSpiritsItems.AMULET_OF_ARROGANCE, "Amulet of Arrogance");
        // addItem is inherited and writes the display name under the item's bare description id,
        // next to the suffixed keys written above.
        this.addItem(OccultismExtraSpiritsItems.ANGELIC_WINGS, "Angelic Wings");
        this.addItem(OccultismExtraSpiritsItems.BEDROCK_GEM_CLUSTER, "Bedrock Gem Cluster");
        this.addItem(OccultismExtraSpiritsItems.BEDROCK_SCRAP, "Bedrock Scrap");
        this.addItem(OccultismExtraSpiritsItems.BOOK_OF_CONTROLLING_CELESTIAL, "Book of Controlling: Celestial");
        this.addItem(OccultismExtraSpiritsItems.CELESTIAL_ESSENCE, "Celestial Essence");
        this.addItem(OccultismExtraSpiritsItems.CORRUPTED_ESSENCE, "Corrupted Essence");
        this.addItem(OccultismExtraSpiritsItems.GALACTIC_ESSENCE, "Galactic Essence");
        this.addItem(OccultismExtraSpiritsItems.PRIMORDIAL_ESSENCE, "Primordial Essence");
        this.addItem(OccultismExtraSpiritsItems.PRIMORDIAL_HEART, "Primordial Heart");
        this.addItem(OccultismExtraSpiritsItems.DESTINY_COMPASS, "Compass of Chosen Destiny");
        this.addItem(OccultismExtraSpiritsItems.ETHEREAL_ROPE, "Ethereal Immobilizing Rope");
        this.addItem(OccultismExtraSpiritsItems.FORBIDDEN_BUTCHER_KNIFE, "Forbidden Butcher Knife");
        this.addItem(OccultismExtraSpiritsItems.GOLDEN_HAND, "Golden Hand of the King");
        this.addItem(OccultismExtraSpiritsItems.SPAWN_EGG_CELESTIAL, "Celestial Spawn Egg");
        this.addItem(OccultismExtraSpiritsItems.SPAWN_EGG_CELESTIAL_UNBOUND, "Unbound Celestial Spawn Egg");
        this.addItem(OccultismExtraSpiritsItems.SPAWN_EGG_GALACTICAL, "Galactical Spawn Egg");
        this.addItem(OccultismExtraSpiritsItems.SPAWN_EGG_GALACTICAL_UNBOUND, "Unbound Galactical Spawn Egg");
        this.addItem(OccultismExtraSpiritsItems.SPAWN_EGG_FIRE_BIRD, "Wingnis Spawn Egg");
        this.addItem(OccultismExtraSpiritsItems.SPAWN_EGG_DEMONIC_QUEEN, "Demonic Queen Spawn Egg");
        this.addItem(OccultismExtraSpiritsItems.SPAWN_EGG_DEMONIC_KING, "Demonic King Spawn Egg");

        this.addItem(OccultismExtraSpiritsItems.ESSENCE_ACCESSOR, "Essence Accessor");
        this.addItem(OccultismExtraSpiritsItems.WISH_LAMP, "Wish Lamp");
        this.addItem(OccultismExtraSpiritsItems.DEMONIC_CROWN, "Demonic Crown");
        this.addItem(OccultismExtraSpiritsItems.VENTI_SANDALS, "Venti Sandals");
        this.addItem(OccultismExtraSpiritsItems.INFUSED_BELT, "Infused Belt");
    }

    private void addRitualDummies() {
        // Each autoDummyFactory call writes seven entries for one ritual dummy: its name, its
        // description tooltip, its tier tooltip and four ritual status messages. The tier string
        // is only inserted into the "Tier: " text.
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_CRAFT_INFUSED_BELT, "Craft Infused Belt", "Djinni", "The infused belt combine the satchels and can be empowered using familiar's power.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_FAMILIAR_FIRE_BIRD, "Summon Wingnis Familiar", "Afrit", "The Wingnis will provide their owner with limited flight abilities when nearby, can be upgraded to give elytra effect.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_CRAFT_VENTI_SANDALS, "Craft Venti Sandals", "Afrit", "The venti sandals improve your feet agility using familiar's power.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_CRAFT_DEMONIC_CROWN, "Craft Demonic Crown", "Marid", "The demonic crown makes some monsters friendly to you, it can also be used to empower a partner.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_BEDROCK_GEM_CLUSTER, "Forge Bedrock Gem Cluster", "Eldritch", "Eldritch Spirits will forge a bedrock gem cluster, which can make an item unbreakable.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_ANGELIC_WINGS, "Forge Angelic Wings", "Eldritch", "Eldritch spirits will forge an angelic wings is an most durable elytra, that can enable creative flight after absorbing a wingnis.");

        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_WISH_LAMP, "Forge Wish Lamp", "Eldritch", "Eldritch spirits will forge an empty wish lamp that must be charged with celestial energy to perform wonders.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_ESSENCE_ACCESSOR, "Forge Essence Accessor", "Eldritch", "Eldritch spirits will forge an essence accessor that can extract essence from spirits.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_PRIMORDIAL_ESSENCE, "Forge Primordial Essence", "Eldritch", "Eldritch spirits will forge a primordial essence, the mother essence, the most complex essence, the true essence.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_FORGE_UNBREAKABLE, "Infuse with Unbreakable", "Eldritch", "Eldritch Spirits will infuse the activation item to make it unbreakable.");

        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_WILD_CELESTIAL, "Challenge a Celestial", "Eldritch", "Celestials are a subtype of greater spirits, with this ritual you will challenge one.");
        this.autoDummyFactory(OccultismExtraSpiritsItems.RITUAL_DUMMY_WILD_GALACTICAL, "Challenge a Galactical", "Eldritch", "Galactical is a subtype of greater spirits, with this ritual you will challenge one. You need an essence accessor to collect their essence.");
    }

    /**
     * Empty for now. It is still called from addTranslations, so block names can be added here
     * later without touching the call order.
     */
    private void addBlocks() {

    }

    private void addEntities() {
        // addEntityType is inherited and writes the display name under each registered entity
        // type's own translation key.
        this.addEntityType(OccultismExtraSpiritsEntities.CELESTIAL, "Celestial");
        this.addEntityType(OccultismExtraSpiritsEntities.CELESTIAL_UNBOUND, "Unbound Celestial");
        this.addEntityType(OccultismExtraSpiritsEntities.GALACTICAL, "Galactical");
        this.addEntityType(OccultismExtraSpiritsEntities.GALACTICAL_UNBOUND, "Unbound Galactical");
        this.addEntityType(OccultismExtraSpiritsEntities.FIRE_BIRD, "Wingnis");
        this.addEntityType(OccultismExtraSpiritsEntities.DEMONIC_QUEEN, "Demonic Queen");
        this.addEntityType(OccultismExtraSpiritsEntities.DEMONIC_KING, "Demonic King");
    }

    private void addTags() {
        // This goes through the TagKey overload, which passes the tag's location on. The key
        // becomes tag.item. followed by the tag namespace and the path with slashes turned into
        // dots.
        this.addItemTag(OccultismExtraSpiritsTags.Items.GOLDEN_HAND_DROPS, "Golden Touched extra drop possibility");
    }

    private void addConfigurationTranslations() {
        // addConfig puts the occultism_extra_spirits.configuration. prefix in front, so this
        // writes occultism_extra_spirits.configuration.spirit_job.
        this.addConfig("spirit_job", "Extra Spirit Job Settings");
    }

    private void addMisc() {
        // This key sits in the curios namespace, not in this mod's namespace, so it gives a name
        // to that slot identifier.
        this.add("curios.identifier.feet", "Feet");

        // Tags can be named by a raw ResourceLocation as well. This one produces the key
        // tag.item.curios.feet.
        this.addItemTag(ResourceLocation.fromNamespaceAndPath("curios", "feet"), "Feet");
        this.addItemTag(ResourceLocation.fromNamespaceAndPath("curios", "necklace"), "Necklace");

        this.add("itemGroup.occultism_extra_spirits", "Occultism: Extra Spirits");

        // Each job name is written under both the occultism and the occultism_extra_spirits
        // namespaces with the same text, so a lookup finds it whichever namespace the job key
        // uses.
        this.add("job.occultism.crush_tier5", "Hasty Crusher");
        this.add("job.occultism.crystal_tier5", "Hasty Crystallizer");
        this.add("job.occultism.smelt_tier5", "Hasty Smelter");
        this.add("job.occultism_extra_spirits.crush_tier5", "Hasty Crusher");
        this.add("job.occultism_extra_spirits.crystal_tier5", "Hasty Crystallizer");
        this.add("job.occultism_extra_spirits.smelt_tier5", "Hasty Smelter");

        this.add("job.occultism.crush_tier6", "Primordial Crusher");
        this.add("job.occultism.crystal_tier6", "Primordial Crystallizer");
        this.add("job.occultism.smelt_tier6", "Primordial Smelter");
        this.add("job.occultism_extra_spirits.crush_tier6", "Primordial Crusher");
        this.add("job.occultism_extra_spirits.crystal_tier6", "Primordial Crystallizer");
        this.add("job.occultism_extra_spirits.smelt_tier6", "Primordial Smelter");

        // These sacrifice names are written into the occultism namespace, extending that mod's
        // ritual key set rather than this mod's.
        this.add("ritual.occultism.sacrifice.witch", "Witch");
        this.add("ritual.occultism.sacrifice.evoker", "Evoker");

        // Effect names use the effect.<namespace>.<path> form, so each one must match the registry
        // path of its effect.
        this.add("effect.occultism_extra_spirits.golden_touched", "Golden Touched");
        this.add("effect.occultism_extra_spirits.spiritual_chain", "Spiritual Chain");

        this.add("effect.occultism_extra_spirits.fire_wing", "Fire Wings");
        this.add("effect.occultism_extra_spirits.levitation_shield", "Levitation Shield");

        // Configs
        this.addConfig("tier5CrusherTimeMultiplier", "Time multiplier for Tier 5 Crusher operations.");
        // addConfig adds the config prefix to each key, so these names must match the config entry
        // names exactly.
        this.addConfig("tier5CrusherOutputMultiplier", "Output multiplier for Tier 5 Crusher operations.");
        this.addConfig("tier5CrusherOperationCount", "Recipes done per operations for Tier 5 Crusher.");
        this.addConfig("tier5CrystallizerTimeMultiplier", "Time multiplier for Tier 5 Crystallizer operations.");
        this.addConfig("tier5CrystallizerOutputMultiplier", "Output multiplier for Tier 5 Crystallizer operations.");
        this.addConfig("tier5CrystallizerOperationCount", "Recipes done per operations for Tier 5 Crystallizer.");
        this.addConfig("tier5SmelterTimeMultiplier", "Time multiplier for Tier 5 Smelter operations.");
        this.addConfig("tier5SmelterOperationCount", "Recipes done per operations for Tier 5 Smelter.");
    }

    /**
     * The dummy is resolved with get() before anything is written. Every entry here therefore
     * needs the item to be registered, as it is while data generation runs.
     */
    public void autoDummyFactory(DeferredItem<Item> dummy, String name, String tier, String description) {
        // This add overload takes the Item itself and writes under its bare description id, so the
        // name reads like "Ritual: Forge Wish Lamp".
        this.add(dummy.get(), "Ritual: " + name);
        // The description goes under ".tooltip" and the tier goes under ".auto_tooltip" on the
        // next line, so the two keys on the same item stay apart.
        this.add(dummy.get().getDescriptionId() + ".tooltip", description);
        this.addAutoTooltip(dummy.get(), "Tier: " + tier);
        // The four status messages reuse the same display name, so all of them name the ritual the
        // same way as its item name.
        this.addRitualMessage(dummy, "conditions", "Not all requirements for this ritual are met.");
        this.addRitualMessage(dummy, "started", "Starting the ritual: " + name + ".");
        this.addRitualMessage(dummy, "finished", "Ritual completed successfully: " + name + ".");
        this.addRitualMessage(dummy, "interrupted", "Interruption in the ritual: " + name + ".");
    }

    /**
     * This takes ItemLike, so it accepts both the deferred holders from the items registry and a
     * plain Item like the one passed in from autoDummyFactory.
     */
    public void addAutoTooltip(ItemLike key, String value) {
        this.add(key.asItem().getDescriptionId() + ".auto_tooltip", value);
    }

    /**
     * This is the only place the configuration prefix is built, so every config label in this file
     * shares it.
     */
    private void addConfig(String key, String name) {
        this.add("occultism_extra_spirits.configuration." + key, name);
    }

    public void addRitualMessage(DeferredItem<Item> ritualDummy, String key, String message) {
        // Every "ritual_dummy/" in the path is removed, not only a leading one, and a path without
        // it is kept as it is. Take a path of ritual_dummy/forge_wish_lamp: it gives
        // forge_wish_lamp, and the status key becomes
        // ritual.occultism_extra_spirits.forge_wish_lamp.started.
        String ritualName = ritualDummy.getId().getPath().replace("ritual_dummy/", "");
        this.add("ritual.%s.%s".formatted(ritualDummy.getId().getNamespace(), ritualName) + "." + key, message);
    }

    /**
     * This overload only unwraps the tag's location, so keys from TagKey and from ResourceLocation
     * come out in the same form.
     */
    private void addItemTag(TagKey<Item> item, String string) {
        this.addItemTag(item.location(), string);
    }
    private void addItemTag(ResourceLocation resourceLocation, String string) {
        // Slashes in the path become dots. A tag named ns:a/b would give tag.item.ns.a.b, while a
        // flat path such as curios:necklace gives tag.item.curios.necklace.
        this.add("tag.item." + resourceLocation.getNamespace() + "." + resourceLocation.getPath().replace("/", "."), string);
    }

}
