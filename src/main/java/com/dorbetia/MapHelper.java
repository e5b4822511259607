package com.dorbetia;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/**
 * Creates a locked, pre-filled map for a discovered village.
 *
 * Color-building:
 *  - Surface water → WATER MapColor with brightness derived from depth.
 *  - Other blocks → block MapColor; surface higher than the tile to the
 *    north = HIGH, lower = LOW, equal = NORMAL.
 *  - Blocks without a map color → transparent.
 */
public final class MapHelper {

    /** Scale 0 = 1 block per map pixel, displaying a 128×128 block area. */
    private static final byte MAP_SCALE = 0;

    /**
     * Static helpers only; not instantiated.
     */
    private MapHelper() {}

    // -------------------------------------------------------------------------

    public static ItemStack createVillageMap(
            ServerLevel level, BlockPos center,
            String name, String firstDiscoverer, boolean isFirst, long day) {

        // 1. Build blank map data and force-load the chunks it covers.
        MapItemSavedData data = MapItemSavedData.createFresh(
            center.getX(), center.getZ(), MAP_SCALE, false, false, level.dimension());

        // Chunks must be loaded before sampling, or their heightmaps and block states would not
        // reflect generated terrain.
        forceLoadMapChunks(level, data);
        fillMapColors(level, data);

        // 2. Register a locked copy of the map data under a fresh map id.
        MapItemSavedData lockedData = data.locked();
        // The locked copy is what the item points to, so the map never redraws as terrain changes.
        MapId id = level.getFreeMapId();
        level.setMapData(id, lockedData);

        // 3. Build item stack.
        ItemStack stack = new ItemStack(Items.FILLED_MAP);
        stack.set(DataComponents.MAP_ID, id);
        stack.set(DataComponents.CUSTOM_NAME, Component.literal(name));

        // Lore
        final Style loreStyle = Style.EMPTY.withItalic(false).withColor(0xAAAAAA);
        List<Component> lore = new ArrayList<>();
        if (isFirst) {
            lore.add(Component.literal("Discovered by " + firstDiscoverer).withStyle(loreStyle));
        } else {
            lore.add(Component.literal("First discovered by " + firstDiscoverer).withStyle(loreStyle));
        }
        lore.add(Component.literal("X: " + center.getX() + "  Z: " + center.getZ()).withStyle(loreStyle));
        lore.add(Component.literal("Day " + day).withStyle(loreStyle));
        stack.set(DataComponents.LORE, new ItemLore(lore));
        return stack;
    }

    // -------------------------------------------------------------------------

    /**
     * Ensures that every chunk covered by {@code data} is generated and loaded
     * before {@link #fillMapColors(ServerLevel, MapItemSavedData)} samples them.
     *
     * {@link ServerLevel#getChunk(int, int)} forces synchronous generation up to the
     * FULL chunk status if necessary.
     */
    private static void forceLoadMapChunks(ServerLevel level, MapItemSavedData data) {
        // With scale 0 and centre 100, the map spans 36..163, which is 128 blocks.
        int scaleFactor = 1 << data.scale;
        int startX = data.centerX - 64 * scaleFactor;
        int startZ = data.centerZ - 64 * scaleFactor;
        int endX   = data.centerX + 64 * scaleFactor - 1;
        int endZ   = data.centerZ + 64 * scaleFactor - 1;

        // Map block extents to chunk coordinates (>> 4 = divide by 16).
        int chunkX0 = startX >> 4;
        int chunkZ0 = startZ >> 4;
        int chunkX1 = endX   >> 4;
        int chunkZ1 = endZ   >> 4;

        for (int cx = chunkX0; cx <= chunkX1; cx++) {
            for (int cz = chunkZ0; cz <= chunkZ1; cz++) {
                // blocking=true (default) forces full generation before returning.
                level.getChunk(cx, cz);
            }
        }
    }

    private static void fillMapColors(ServerLevel level, MapItemSavedData data) {
        // blocks per pixel: 1 << scale
        int bpp    = 1 << data.scale;          // scale 0 → 1
        int startX = data.centerX - 64 * bpp;
        int startZ = data.centerZ - 64 * bpp;

        for (int mx = 0; mx < 128; mx++) {
            for (int mz = 0; mz < 128; mz++) {
                int bx = startX + mx * bpp;
                int bz = startZ + mz * bpp;
                // Row-major by z: pixel (mx, mz) is at index mx + mz * 128, in the range 0..16383.
                data.colors[mx + mz * 128] = sampleColor(level, bx, bz, mz, startZ, bpp);
            }
        }
    }

    /**
     * Samples a single pixel.
     * {@code mz} and {@code startZ} locate the tile to the north, whose surface height
     * drives the brightness of this pixel.
     */
    private static byte sampleColor(ServerLevel level, int bx, int bz, int mz, int startZ, int bpp) {
        // Use the WORLD_SURFACE heightmap so water columns return the water-surface Y,
        // not the seabed. Subtracting 1 gives the block whose state we query below.
        BlockPos hmPos = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE, new BlockPos(bx, 0, bz));
        // The heightmap gives the first free Y above the top block, so one below is the top block
        // itself.
        int surfY = hmPos.getY() - 1;

        FluidState fluidAtSurface = level.getFluidState(new BlockPos(bx, surfY, bz));
        if (fluidAtSurface.is(FluidTags.WATER)) {
            return waterColor(level, bx, surfY, bz);
        }

        BlockState state = level.getBlockState(new BlockPos(bx, surfY, bz));
        MapColor base = state.getMapColor(level, new BlockPos(bx, surfY, bz));
        // 0 leaves the pixel transparent.
        if (base == MapColor.NONE) return 0;

        // Block-transition height: compare against the tile one step north.
        // northZ is the world Z of the row immediately above in the map.
        int northZ   = startZ + Math.max(mz - 1, 0) * bpp;
        BlockPos northHmPos = level.getHeightmapPos(Heightmap.Types.WORLD_SURFACE, new BlockPos(bx, 0, northZ));
        int northY   = northHmPos.getY() - 1;

        MapColor.Brightness b;
        if (surfY > northY)       b = MapColor.Brightness.HIGH;
        else if (surfY < northY)  b = MapColor.Brightness.LOW;
        else                      b = MapColor.Brightness.NORMAL;

        return base.getPackedId(b);
    }

    /**
     * Returns a water MapColor whose brightness reflects depth beneath {@code headY}
     * (counted up to 10 blocks):
     *   depth <= 2  → HIGH    (shallow, bright)
     *   depth <= 4  → NORMAL
     *   depth <= 8  → LOW
     *   depth >  8  → LOWEST  (deep, dark)
     */
    private static byte waterColor(ServerLevel level, int bx, int headY, int bz) {
        int depth = 0;
        // Counts water blocks from headY downward and stops at the first non-water block, the
        // world floor, or 10. The caller has already seen water at headY, so depth is at least 1;
        // three water blocks give depth 3, which is NORMAL.
        for (int y = headY; y >= level.getMinY() && depth < 10; y--, depth++) {
            FluidState fs = level.getFluidState(new BlockPos(bx, y, bz));
            if (!fs.is(FluidTags.WATER)) break;
        }

        MapColor.Brightness b;
        if      (depth > 8) b = MapColor.Brightness.LOWEST;
        else if (depth > 4) b = MapColor.Brightness.LOW;
        else if (depth > 2) b = MapColor.Brightness.NORMAL;
        else                b = MapColor.Brightness.HIGH;

        return MapColor.WATER.getPackedId(b);
    }
}
