/*
 * Registers a server-tick handler that checks each online player about once per second to see
 * whether they stand inside one of five vanilla village structures, and gives them a pre-filled
 * map on their first visit. Per-player counters throttle the checks. Discovery state lives in the
 * level's VillageDiscoveryData: the first player to find a village creates its record, and each
 * player's set of seen village keys is updated only after their map is delivered.
 */
package com.dorbetia;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DorbeTia implements ModInitializer {

    public static final String MOD_ID = "cartographers_gift";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /** Every village biome variant we want to watch for. */
    private static final List<ResourceKey<Structure>> VILLAGE_KEYS = List.of(
        ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village_plains")),
        ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village_desert")),
        ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village_savanna")),
        ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village_taiga")),
        ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village_snowy"))
    );

    /**
     * Server ticks between checks for each player; at the normal 20 ticks per second this means
     * one check per second per player.
     */
    private static final int CHECK_INTERVAL_TICKS = 20;

    /** Per-player tick counter (main server thread only, no synchronisation needed). */
    private final Map<UUID, Integer> tickCounters = new HashMap<>();

    @Override
    public void onInitialize() {
        // END_SERVER_TICK fires after every server tick on the server thread, which the
        // unsynchronised counter map depends on.
        ServerTickEvents.END_SERVER_TICK.register(this::onServerTick);
        LOGGER.info("Cartographer's Gift initialized.");
    }

    private void onServerTick(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            UUID id    = player.getUUID();
            // A player with no entry starts at 0, so their first check runs on their 20th tick:
            // counts 1 to 19 are stored and skipped, and the 20th resets the counter to 0 and runs
            // the check.
            int  count = tickCounters.getOrDefault(id, 0) + 1;
            if (count < CHECK_INTERVAL_TICKS) { tickCounters.put(id, count); continue; }
            tickCounters.put(id, 0);
            checkVillageEntry(player);
        }
    }

    // ---------------------------------------------------------------------------
    // Detection
    // ---------------------------------------------------------------------------

    private void checkVillageEntry(ServerPlayer player) {
        ServerLevel level  = player.level();
        BlockPos    pos    = player.blockPosition();

        Registry<Structure> registry = level.registryAccess().lookupOrThrow(Registries.STRUCTURE);

        for (ResourceKey<Structure> key : VILLAGE_KEYS) {
            // A key missing from the registry yields null and is skipped, so a world without one
            // village type still checks the others.
            Structure structure = registry.get(key).map(Holder::value).orElse(null);
            if (structure == null) continue;

            StructureStart start = level.structureManager().getStructureAt(pos, structure);
            // An invalid start means the player is not inside this village type, so the next key
            // is tried.
            if (!start.isValid()) continue;

            // Village identity = horizontal centre of the structure's bounding box.
            BoundingBox box  = start.getBoundingBox();
            // Integer division truncates toward zero, so minX -40 and maxX -10 give -25. The
            // resulting "x,z" key is shared by the village map and the per-player sets, so every
            // player gets the same key for the same village.
            int         cx   = (box.minX() + box.maxX()) / 2;
            int         cz   = (box.minZ() + box.maxZ()) / 2;
            String      villageKey = cx + "," + cz;

            VillageDiscoveryData data = VillageDiscoveryData.get(level);
            // This returns rather than continues, so once the player has seen this village, no
            // other village type is tried in this check.
            if (data.hasDiscovered(player.getUUID(), villageKey)) return;

            // --- New discovery ---
            BlockPos    center   = new BlockPos(cx, level.getSeaLevel(), cz);
            String      name     = VillageNamePool.pickName(key, cx, cz);
            // A day is 24000 ticks and days are counted from 1, so a game time of 50000 gives day
            // 3.
            long        day      = level.getGameTime() / 24_000L + 1L;

            // If someone found this village earlier, the stored record comes back unchanged, so
            // its name, discoverer and day come from that first discovery, not from these
            // arguments.
            VillageData village  = data.getOrCreateVillage(villageKey, name, player.getName().getString(), cx, cz, day);
            // Compares display names, so this is true only for the stored finder, and it makes the
            // lore read "Discovered by" rather than "First discovered by".
            boolean     isFirst  = village.firstDiscoverer().equals(player.getName().getString());

            // The map and its lore use only the X and Z of center; Y is just sea level.
            ItemStack map = MapHelper.createVillageMap(
                level, center, village.name(), village.firstDiscoverer(), isFirst, village.discoveryDay());

            deliverMap(player, map);
            // Marking happens after delivery and flags the saved data dirty so it is written out.
            data.markDiscovered(player.getUUID(), villageKey);

            // Subtle visual + audio notification.
            player.sendSystemMessage(Component.literal("You've discovered " + village.name()), true);
            // Played only for this player at their position, with volume 0.7 and pitch 1.0; the
            // random long seeds the sound.
            player.connection.send(new ClientboundSoundPacket(
                Holder.direct(SoundEvents.UI_TOAST_CHALLENGE_COMPLETE),
                SoundSource.MASTER,
                player.getX(), player.getY(), player.getZ(),
                0.7f, 1.0f,
                level.getRandom().nextLong()
            ));

            LOGGER.info("Cartographer's Gift: {} discovered {} at {},{}", player.getName().getString(), village.name(), cx, cz);
            return; // one village per check is enough
        }
    }

    private void deliverMap(ServerPlayer player, ItemStack map) {
        // When the inventory cannot take the map, it is dropped at the player instead.
        if (!player.getInventory().add(map)) player.drop(map, false);
    }
}
