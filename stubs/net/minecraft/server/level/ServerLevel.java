// Stand-in for Minecraft's server level: a small in-memory world of blocks, structures, maps and saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel {
    public static final ResourceKey<ServerLevel> OVERWORLD = ResourceKey.create(
        ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("dimension")), Identifier.withDefaultNamespace("overworld"));

    private final Registry<Structure> structures = new Registry<>();
    private final RegistryAccess registryAccess = new RegistryAccess(Map.of(Registries.STRUCTURE, structures));
    private final StructureManager structureManager = new StructureManager();
    private final DimensionDataStorage dataStorage;
    /** Each column's non-air blocks by height, keyed by the column's position at y 0. */
    private final Map<BlockPos, TreeMap<Integer, BlockState>> columns = new HashMap<>();
    private final Set<List<Integer>> loadedChunks = new HashSet<>();
    private final Map<MapId, MapItemSavedData> maps = new HashMap<>();
    private final Map<BlockPos, List<ItemStack>> droppedItems = new HashMap<>();
    private final Random random = new Random();
    private long gameTime;
    private int nextMapId;

    public ServerLevel(DimensionDataStorage dataStorage) {
        this.dataStorage = dataStorage;
        for (String variant : List.of("plains", "desert", "savanna", "taiga", "snowy"))
            structures.register(ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village_" + variant)), new Structure());
    }

    public ResourceKey<ServerLevel> dimension() { return OVERWORLD; }

    public RegistryAccess registryAccess() { return registryAccess; }

    public StructureManager structureManager() { return structureManager; }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    public Random getRandom() { return random; }

    /**
     * Fixed at 63 here, while the game takes sea level from the dimension's generator settings.
     */
    public int getSeaLevel() { return 63; }

    public int getMinY() { return -64; }

    public long getGameTime() { return gameTime; }

    public void tick() { gameTime++; }

    /** Places the registered structure under {@code key} within {@code box}. */
    public void placeStructure(ResourceKey<Structure> key, BoundingBox box) {
        structureManager.addStart(new StructureStart(structures.get(key).orElseThrow().value(), box));
    }

    public void setBlock(BlockPos pos, BlockState state) {
        TreeMap<Integer, BlockState> column = columns.computeIfAbsent(columnKey(pos), c -> new TreeMap<>());
        if (state == BlockState.AIR) column.remove(pos.getY());
        else column.put(pos.getY(), state);
    }

    public BlockState getBlockState(BlockPos pos) {
        TreeMap<Integer, BlockState> column = column(pos);
        return column == null ? BlockState.AIR : column.getOrDefault(pos.getY(), BlockState.AIR);
    }

    private TreeMap<Integer, BlockState> column(BlockPos pos) { return columns.get(columnKey(pos)); }

    private static BlockPos columnKey(BlockPos pos) { return new BlockPos(pos.getX(), 0, pos.getZ()); }

    public FluidState getFluidState(BlockPos pos) { return getBlockState(pos).getFluidState(); }

    /** One above the column's top non-air block, or the bottom of the world for an empty column. */
    public BlockPos getHeightmapPos(Heightmap.Types type, BlockPos pos) {
        TreeMap<Integer, BlockState> column = column(pos);
        // The heightmap type is ignored, so water counts as the surface for every type, unlike the
        // game, where OCEAN_FLOOR for one passes through water.
        int y = column == null || column.isEmpty() ? getMinY() : column.lastKey() + 1;
        return new BlockPos(pos.getX(), y, pos.getZ());
    }

    /**
     * Only records the coordinates, while the game loads or generates the chunk and returns it.
     */
    public void getChunk(int chunkX, int chunkZ) { loadedChunks.add(List.of(chunkX, chunkZ)); }

    public boolean hasChunk(int chunkX, int chunkZ) { return loadedChunks.contains(List.of(chunkX, chunkZ)); }

    /**
     * An in-memory counter starting at 0 for each level and never saved, unlike the game, which
     * keeps the next map id in saved data across restarts.
     */
    public MapId getFreeMapId() { return new MapId(nextMapId++); }

    public void setMapData(MapId id, MapItemSavedData data) { maps.put(id, data); }

    public MapItemSavedData getMapData(MapId id) { return maps.get(id); }

    public void addDroppedItem(BlockPos pos, ItemStack stack) {
        droppedItems.computeIfAbsent(pos, p -> new ArrayList<>()).add(stack);
    }

    public List<ItemStack> getDroppedItems(BlockPos pos) { return droppedItems.getOrDefault(pos, List.of()); }
}
