// Stand-in for Minecraft's items.
package net.minecraft.world.item;

import net.minecraft.resources.Identifier;

public final class Items {
    /**
     * Unregistered here, unlike Minecraft.
     */
    public static final Item FILLED_MAP = new Item(Identifier.withDefaultNamespace("filled_map"));

    private Items() {}
}
