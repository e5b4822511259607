// Stand-in for Minecraft's chat component: a literal text with a style.
package net.minecraft.network.chat;

public record Component(String text, Style style) {
    public static Component literal(String text) { return new Component(text, Style.EMPTY); }

    public Component withStyle(Style style) { return new Component(text, style); }

    public String getString() { return text; }
}
