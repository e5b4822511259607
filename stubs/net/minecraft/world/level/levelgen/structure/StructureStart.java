// Stand-in for Minecraft's structure start: one placed structure and its bounding box.
package net.minecraft.world.level.levelgen.structure;

public final class StructureStart {
    public static final StructureStart INVALID_START = new StructureStart(null, null);

    private final Structure structure;
    private final BoundingBox boundingBox;

    public StructureStart(Structure structure, BoundingBox boundingBox) {
        this.structure   = structure;
        this.boundingBox = boundingBox;
    }

    public Structure getStructure() { return structure; }

    public BoundingBox getBoundingBox() { return boundingBox; }

    /**
     * Tests for a structure, where the game's start tests for placed pieces.
     */
    public boolean isValid() { return structure != null; }
}
