// Stand-in for Minecraft's text style; null means not set.
package net.minecraft.network.chat;

public record Style(Boolean italic, Integer color) {
    public static final Style EMPTY = new Style(null, null);

    public Style withItalic(Boolean italic) { return new Style(italic, color); }

    public Style withColor(int color) { return new Style(italic, color); }
}
