// Stand-in for Minecraft's map data: a 128×128 grid of packed map colours around a centre.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;

public final class MapItemSavedData {
    public final int centerX;
    public final int centerZ;
    public final byte scale;
    public final boolean locked;
    public final ResourceKey<ServerLevel> dimension;
    public final byte[] colors;

    private MapItemSavedData(int centerX, int centerZ, byte scale, boolean locked,
                             ResourceKey<ServerLevel> dimension, byte[] colors) {
        this.centerX   = centerX;
        this.centerZ   = centerZ;
        this.scale     = scale;
        this.locked    = locked;
        this.dimension = dimension;
        this.colors    = colors;
    }

    public static MapItemSavedData createFresh(double x, double z, byte scale, boolean trackingPosition,
                                               boolean unlimitedTracking, ResourceKey<ServerLevel> dimension) {
        // The centre is just the floored position, where the game snaps it to the scale's map
        // grid; both tracking flags are ignored.
        return new MapItemSavedData((int) Math.floor(x), (int) Math.floor(z), scale, false, dimension, new byte[128 * 128]);
    }

    public MapItemSavedData locked() {
        return new MapItemSavedData(centerX, centerZ, scale, true, dimension, colors.clone());
    }
}
