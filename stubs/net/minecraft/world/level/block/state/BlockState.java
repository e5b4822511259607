// Stand-in for Minecraft's block state: the few blocks a small world is built of.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;

/**
 * Equal by value as a record, whereas the game's block states are compared by identity.
 */
public record BlockState(String name, MapColor mapColor, FluidState fluidState) {
    public static final BlockState AIR         = new BlockState("air", MapColor.NONE, FluidState.EMPTY);
    public static final BlockState GRASS_BLOCK = new BlockState("grass_block", MapColor.GRASS, FluidState.EMPTY);
    public static final BlockState STONE       = new BlockState("stone", MapColor.STONE, FluidState.EMPTY);
    public static final BlockState WATER       = new BlockState("water", MapColor.WATER, FluidState.WATER);

    public MapColor getMapColor(ServerLevel level, BlockPos pos) { return mapColor; }

    public FluidState getFluidState() { return fluidState; }
}
