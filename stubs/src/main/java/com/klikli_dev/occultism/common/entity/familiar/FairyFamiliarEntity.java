// Stand-in for an Occultism familiar.
package com.klikli_dev.occultism.common.entity.familiar;

public class FairyFamiliarEntity extends FamiliarEntity {}
