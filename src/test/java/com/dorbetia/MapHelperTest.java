package com.dorbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.SinglePlayerGame;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.MapColor.Brightness;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

class MapHelperTest {

    @Test
    void drawsALockedMapOfTheLoadedTerrainAroundTheCentre(@TempDir Path world) {
        ServerLevel level = SinglePlayerGame.createWorld(world).overworld();
        MapId before = level.getFreeMapId();
        ItemStack stack = MapHelper.createVillageMap(level, new BlockPos(0, 63, 0), "Fenceline", "Alex", true, 3);

        // A 128-block map round x 0 covers blocks -64 to 63, which floorDiv by 16 puts in chunks
        // -4 to 3, so chunks 4 and -5 lie outside.
        assertTrue(level.hasChunk(-4, -4) && level.hasChunk(3, 3));
        assertFalse(level.hasChunk(4, 0) || level.hasChunk(0, -5));

        MapId id = stack.get(DataComponents.MAP_ID);
        // getFreeMapId advances the counter itself, so if before is n the map must receive n + 1.
        assertEquals(before.id() + 1, id.id());
        MapItemSavedData map = level.getMapData(id);
        assertTrue(map.locked);
        // Pixel (mx, mz) shows block (mx - 64, mz - 64).
        assertEquals(MapColor.GRASS.getPackedId(Brightness.NORMAL), pixel(map, 0, 0));
        assertEquals(MapColor.GRASS.getPackedId(Brightness.NORMAL), pixel(map, 0, -64));
        // As these expectations show, each pixel is shaded against the column north of it. Pixel
        // (30, -10) is stone two blocks above the grass at z -11, so HIGH; (30, 0) has stone to
        // its north, so NORMAL; (30, 10) is grass below the stone at z 9, so LOW.
        assertEquals(MapColor.STONE.getPackedId(Brightness.HIGH), pixel(map, 30, -10));
        assertEquals(MapColor.STONE.getPackedId(Brightness.NORMAL), pixel(map, 30, 0));
        assertEquals(MapColor.GRASS.getPackedId(Brightness.LOW), pixel(map, 30, 10));
        // Pond depth is x + 41.
        assertEquals(MapColor.WATER.getPackedId(Brightness.HIGH), pixel(map, -39, -35));
        assertEquals(MapColor.WATER.getPackedId(Brightness.NORMAL), pixel(map, -38, -35));
        assertEquals(MapColor.WATER.getPackedId(Brightness.LOW), pixel(map, -33, -35));
        assertEquals(MapColor.WATER.getPackedId(Brightness.LOWEST), pixel(map, -32, -35));
        // Block 50, 50 lies in the corner createWorld leaves empty, which maps to 0.
        assertEquals(0, pixel(map, 50, 50));

        assertEquals("Fenceline", stack.get(DataComponents.CUSTOM_NAME).getString());
        assertEquals(List.of("Discovered by Alex", "X: 0  Z: 0", "Day 3"),
            VillageDiscoveryTest.lore(stack));
    }

    /**
     * Row-major with 128 pixels per row: block (-64, -64) is index 0 and block (63, 63) is index
     * 16383.
     */
    private static byte pixel(MapItemSavedData map, int x, int z) { return map.colors[(x + 64) + (z + 64) * 128]; }
}
