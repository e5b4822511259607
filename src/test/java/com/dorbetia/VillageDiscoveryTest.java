package com.dorbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import game.SinglePlayerGame;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

class VillageDiscoveryTest {

    @Test
    void aPlayerStandingInAVillageGetsItsMapOnceEveryTwentyTicks(@TempDir Path world) throws Exception {
        SinglePlayerGame.loadMod();
        MinecraftServer server = SinglePlayerGame.createWorld(world);
        ServerPlayer alex = server.addPlayer("Alex");
        alex.setPos(0.5, 64, 0.5);
        ServerPlayer steve = server.addPlayer("Steve");
        // 50.5, 50.5 lies outside VILLAGE, whose x and z run from -24 to 24.
        steve.setPos(50.5, 64, 50.5);
        // The mod's map must carry the name pickName gives for this village's key and centre.
        String name = VillageNamePool.pickName(SinglePlayerGame.VILLAGE_PLAINS, 0, 0);

        // After 19 ticks nothing has arrived; the twentieth tick brings the map.
        for (int tick = 0; tick < 19; tick++) server.tick();
        assertTrue(alex.getInventory().getItems().isEmpty());
        server.tick();

        ItemStack map = alex.getInventory().getItems().get(0);
        assertEquals(1, alex.getInventory().getItems().size());
        assertEquals(name, map.get(DataComponents.CUSTOM_NAME).getString());
        assertEquals(List.of("Discovered by Alex", "X: 0  Z: 0", "Day 1"), lore(map));
        assertEquals(List.of(new ServerPlayer.Message(Component.literal("You've discovered " + name), true)), alex.getMessages());
        ClientboundSoundPacket sound = (ClientboundSoundPacket) alex.connection.getSent().get(0);
        assertEquals(SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, sound.sound().value());
        assertTrue(steve.getInventory().getItems().isEmpty() && steve.getMessages().isEmpty() && steve.connection.getSent().isEmpty());

        // Steve, his 36 slots full, walks into the same village: his map is dropped at his feet.
        for (int slot = 0; slot < 36; slot++) steve.getInventory().add(new ItemStack(Items.FILLED_MAP));
        steve.setPos(1.5, 64, -2.5);
        // Steve stands inside for twenty ticks, the same wait Alex needed.
        for (int tick = 0; tick < 20; tick++) server.tick();

        List<ItemStack> dropped = server.overworld().getDroppedItems(steve.blockPosition());
        assertEquals(1, dropped.size());
        assertEquals(name, dropped.get(0).get(DataComponents.CUSTOM_NAME).getString());
        assertEquals(List.of("First discovered by Alex", "X: 0  Z: 0", "Day 1"), lore(dropped.get(0)));
        // Alex has stood in the village all along, yet still has only the one sound packet from
        // his first discovery.
        assertEquals(1, alex.connection.getSent().size());
    }

    /**
     * An item's lore lines as plain strings; the other test classes call this too.
     */
    static List<String> lore(ItemStack stack) {
        return stack.get(DataComponents.LORE).lines().stream().map(Component::getString).toList();
    }
}
