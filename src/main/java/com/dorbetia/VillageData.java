/*
 * An immutable record of one village's name, first discoverer, block-coordinate centre and
 * discovery day, with a codec so VillageDiscoveryData can save and load it by named fields.
 */
package com.dorbetia;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Descriptor for a single discovered village stored in {@link VillageDiscoveryData}.
 */
public record VillageData(
    String name,
    String firstDiscoverer,
    int    centerX,
    int    centerZ,
    long   discoveryDay   // Minecraft day number (gameTime / 24000 + 1)
) {
    /**
     * Every field is required on decode, and the group order must match the record's constructor,
     * since apply passes the decoded values to VillageData::new in that order.
     */
    public static final Codec<VillageData> CODEC = RecordCodecBuilder.create(i -> i.group(
        Codec.STRING.fieldOf("name")              .forGetter(VillageData::name),
        Codec.STRING.fieldOf("firstDiscoverer")   .forGetter(VillageData::firstDiscoverer),
        Codec.INT   .fieldOf("centerX")           .forGetter(VillageData::centerX),
        Codec.INT   .fieldOf("centerZ")           .forGetter(VillageData::centerZ),
        Codec.LONG  .fieldOf("discoveryDay")      .forGetter(VillageData::discoveryDay)
    ).apply(i, VillageData::new));
}
