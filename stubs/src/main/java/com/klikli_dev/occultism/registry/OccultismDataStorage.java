// Stand-in for Occultism's attachments: familiar settings.
package com.klikli_dev.occultism.registry;

import com.klikli_dev.occultism.common.capability.FamiliarSettingsData;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.*;

public interface OccultismDataStorage {
    DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "occultism");
    DeferredHolder<AttachmentType<?>, AttachmentType<FamiliarSettingsData>> FAMILIAR_SETTINGS = ATTACHMENT_TYPES.register("familiar_settings", () -> AttachmentType.builder(FamiliarSettingsData::new).build());
}
