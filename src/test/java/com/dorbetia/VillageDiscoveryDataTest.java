/*
 * Plays one session on a world folder, checks the villages.json that stopServer writes, then opens
 * a second server on the same folder to check the discoveries were read back. The first discoverer
 * gets nothing again, and a newcomer gets a map crediting him with the day first recorded.
 */
package com.dorbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import game.SinglePlayerGame;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

class VillageDiscoveryDataTest {

    @Test
    void discoveriesAreKeptAcrossARestart(@TempDir Path world) throws Exception {
        SinglePlayerGame.loadMod();
        MinecraftServer first = SinglePlayerGame.createWorld(world);
        // 24,000 ticks plus the 20 in standInVillage give game time 24,020, which the lore below
        // shows as Day 2.
        for (int tick = 0; tick < 24_000; tick++) first.tick();
        SinglePlayerGame.standInVillage(first, "Alex");
        first.stopServer();

        JsonObject saved = JsonParser.parseString(
            Files.readString(world.resolve("data/cartographers_gift/villages.json"))).getAsJsonObject();
        assertEquals(Set.of("villages", "playerDiscoveries"), saved.keySet());
        // Villages are keyed by their centre as "x,z", and this one is centred on 0, 0.
        assertEquals(Set.of("name", "firstDiscoverer", "centerX", "centerZ", "discoveryDay"),
            saved.getAsJsonObject("villages").getAsJsonObject("0,0").keySet());

        MinecraftServer second = SinglePlayerGame.createWorld(world);
        ServerPlayer alex  = SinglePlayerGame.standInVillage(second, "Alex");
        ServerPlayer steve = SinglePlayerGame.standInVillage(second, "Steve");
        assertTrue(alex.getInventory().getItems().isEmpty());
        // Day 2 is the saved discovery day, not one from the second session, whose game time is
        // only 40 ticks.
        assertEquals(List.of("First discovered by Alex", "X: 0  Z: 0", "Day 2"),
            VillageDiscoveryTest.lore(steve.getInventory().getItems().get(0)));
        assertTrue(VillageDiscoveryData.get(second.overworld()).isKnownVillage("0,0"));
    }
}
