// Stand-in for Minecraft's structure manager: the structures placed in one level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureStart;

public final class StructureManager {
    private final List<StructureStart> starts = new ArrayList<>();

    public void addStart(StructureStart start) { starts.add(start); }

    /**
     * Scans every added start, not chunk references as Minecraft does.
     */
    public StructureStart getStructureAt(BlockPos pos, Structure structure) {
        for (StructureStart start : starts)
            if (start.getStructure() == structure && start.getBoundingBox().isInside(pos)) return start;
        return StructureStart.INVALID_START;
    }
}
