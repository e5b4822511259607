// Stand-in for Minecraft's item data components.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.level.saveddata.maps.MapId;

/**
 * The game defines many more item components than these three.
 */
public final class DataComponents {
    public static final DataComponentType<MapId>     MAP_ID      = new DataComponentType<>("map_id");
    public static final DataComponentType<Component> CUSTOM_NAME = new DataComponentType<>("custom_name");
    public static final DataComponentType<ItemLore>  LORE        = new DataComponentType<>("lore");

    private DataComponents() {}
}
