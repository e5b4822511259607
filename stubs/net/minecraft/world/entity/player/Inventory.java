// Stand-in for Minecraft's player inventory: 36 slots of unstackable items.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public final class Inventory {
    private static final int SLOTS = 36;
    private final List<ItemStack> items = new ArrayList<>();

    /**
     * Never merges into a matching stack, unlike the game's add.
     */
    public boolean add(ItemStack stack) {
        if (items.size() >= SLOTS) return false;
        items.add(stack);
        return true;
    }

    public List<ItemStack> getItems() { return List.copyOf(items); }
}
