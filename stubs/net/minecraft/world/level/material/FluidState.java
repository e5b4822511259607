// Stand-in for Minecraft's fluid state: empty, or water.
package net.minecraft.world.level.material;

import net.minecraft.tags.FluidTags;
import net.minecraft.tags.TagKey;

/**
 * Carries at most one tag; the game's fluids can have several.
 */
public record FluidState(TagKey<FluidState> tag) {
    public static final FluidState EMPTY = new FluidState(null);
    public static final FluidState WATER = new FluidState(FluidTags.WATER);

    public boolean is(TagKey<FluidState> tag) { return tag.equals(this.tag); }
}
