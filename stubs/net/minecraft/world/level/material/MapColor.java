// Stand-in for Minecraft's map colours: a colour id, packed with a brightness into one map pixel.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE  = new MapColor(0);
    public static final MapColor GRASS = new MapColor(1);
    public static final MapColor STONE = new MapColor(11);
    public static final MapColor WATER = new MapColor(12);

    public final int id;

    private MapColor(int id) { this.id = id; }

    public byte getPackedId(Brightness brightness) { return (byte) (id * 4 + brightness.id); }

    public enum Brightness {
        LOW(0), NORMAL(1), HIGH(2), LOWEST(3);

        public final int id;

        Brightness(int id) { this.id = id; }
    }
}
