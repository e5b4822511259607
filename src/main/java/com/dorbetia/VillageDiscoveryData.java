package com.dorbetia;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.datafix.DataFixTypes;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

/**
 * Server-level saved-data container that persists:
 * <ul>
 *   <li>Every village ever discovered (name, center, first discoverer)</li>
 *   <li>Per-player discovery sets so each village is only awarded once per player</li>
 * </ul>
 */
public class VillageDiscoveryData extends SavedData {

    // Player UUID → set of discovered village keys, stored as a string-keyed map of lists.
    private static final Codec<Map<UUID, Set<String>>> DISCOVERIES_CODEC =
        Codec.unboundedMap(
            Codec.STRING.xmap(UUID::fromString, UUID::toString),
            Codec.STRING.listOf().xmap(HashSet::new, ArrayList::new)
        );

    /**
     * Villages are keyed by their "cx,cz" string, and discoveries are keyed by player UUID.
     */
    public static final Codec<VillageDiscoveryData> CODEC = RecordCodecBuilder.create(i -> i.group(
        Codec.unboundedMap(Codec.STRING, VillageData.CODEC).fieldOf("villages")   .forGetter(d -> d.villages),
        DISCOVERIES_CODEC                                   .fieldOf("playerDiscoveries").forGetter(d -> d.playerDiscoveries)
    ).apply(i, VillageDiscoveryData::new));

    /**
     * The no-argument constructor supplies the empty state when nothing is saved yet, and CODEC
     * reads and writes the file.
     */
    public static final SavedDataType<VillageDiscoveryData> TYPE = new SavedDataType<>(
        Identifier.fromNamespaceAndPath(DorbeTia.MOD_ID, "villages"),
        VillageDiscoveryData::new,
        CODEC,
        DataFixTypes.SAVED_DATA_COMMAND_STORAGE
    );

    private final Map<String, VillageData> villages;
    private final Map<UUID,  Set<String>>  playerDiscoveries;

    // Empty-data factory used by SavedDataType.
    public VillageDiscoveryData() {
        this.villages         = new HashMap<>();
        this.playerDiscoveries = new HashMap<>();
    }

    // Used by CODEC when loading saved data.
    private VillageDiscoveryData(Map<String, VillageData> villages, Map<UUID, Set<String>> playerDiscoveries) {
        // Decoded maps are copied into HashMaps so later computeIfAbsent calls can add to them
        // whatever map type decoding produced.
        this.villages          = new HashMap<>(villages);
        this.playerDiscoveries = new HashMap<>(playerDiscoveries);
    }

    // ---------------------------------------------------------------------------

    public static VillageDiscoveryData get(ServerLevel level) {
        // Loads or creates the data held in this level's own storage, so discoveries in different
        // levels are kept apart.
        return level.getDataStorage().computeIfAbsent(TYPE);
    }

    public boolean hasDiscovered(UUID playerId, String villageKey) {
        Set<String> set = playerDiscoveries.get(playerId);
        // A player with no discoveries has no entry, which counts as not discovered.
        return set != null && set.contains(villageKey);
    }

    public void markDiscovered(UUID playerId, String villageKey) {
        // setDirty schedules a save, and adding an existing key again changes nothing.
        playerDiscoveries.computeIfAbsent(playerId, k -> new HashSet<>()).add(villageKey);
        setDirty();
    }

    /** Creates and stores village metadata if this is the first time any player finds it. */
    public VillageData getOrCreateVillage(
            String villageKey, String name, String firstDiscoverer,
            int centerX, int centerZ, long day) {
        // setDirty runs only when a new entry is created; an existing record is returned unchanged
        // and the arguments are ignored.
        return villages.computeIfAbsent(villageKey, k -> {
            setDirty();
            return new VillageData(name, firstDiscoverer, centerX, centerZ, day);
        });
    }

    public boolean isKnownVillage(String villageKey) { return villages.containsKey(villageKey); }
}
