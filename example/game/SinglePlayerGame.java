// The host's part, as a single-player game plays it with the stand-ins from stubs/: loads the mod through
// fabric.mod.json, builds a small world round one plains village, stands each named player in it and prints
// what they got. Usage: SinglePlayerGame WORLD_FOLDER PLAYER...
package game;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.saveddata.maps.MapId;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

/**
 * Helpers shared by main and the tests. Each test builds its own world with createWorld, while
 * loadMod does its work at most once per JVM.
 */
public final class SinglePlayerGame {
    /**
     * Must equal a key that ServerLevel registers in its constructor, since placeStructure looks
     * it up with orElseThrow and throws for any other.
     */
    public static final ResourceKey<Structure> VILLAGE_PLAINS =
        ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("village_plains"));
    /** The village, centred on x 0, z 0. */
    public static final BoundingBox VILLAGE = new BoundingBox(-24, 60, -24, 24, 80, 24);

    /**
     * Set by the first loadMod call before fabric.mod.json is read, so later calls return at once
     * even if that first load threw part way.
     */
    private static boolean modLoaded;

    private SinglePlayerGame() {}

    /**
     * args[0] is the world folder and each later argument a player name. Every player joins the
     * same server, so the second is added after the first has stood through 20 ticks, and the
     * first stays standing there.
     */
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        loadMod();
        MinecraftServer server = createWorld(Path.of(args[0]));
        for (String name : Arrays.copyOfRange(args, 1, args.length)) print(standInVillage(server, name));
        // Saves the level's data storage under the world folder, which is how discoveries outlive
        // this run.
        server.stopServer();
    }

    /** Adds the player at the village's centre and ticks the server 20 times. */
    public static ServerPlayer standInVillage(MinecraftServer server, String name) {
        ServerPlayer player = server.addPlayer(name);
        // Feet at y 64 stand on the grass at sea level 63, and 0.5 puts the player in the middle
        // of block 0, 0.
        player.setPos(0.5, 64, 0.5);
        // On a fresh server VillageDiscoveryTest finds no map after 19 ticks and one after 20, so
        // 20 is the count this relies on.
        for (int tick = 0; tick < 20; tick++) server.tick();
        return player;
    }

    /** Creates each main entrypoint that fabric.mod.json names, then each client one; once per JVM, as in the game. */
    public static synchronized void loadMod() throws IOException, ReflectiveOperationException {
        if (modLoaded) return;
        modLoaded = true;
        JsonObject entrypoints;
        // If fabric.mod.json is not on the classpath, getResourceAsStream returns null and the
        // reader's constructor throws NullPointerException.
        try (Reader reader = new InputStreamReader(
                SinglePlayerGame.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            // Both a main and a client array must be present: getAsJsonArray returns null for a
            // missing key, and the loop over it would then throw.
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main"))
            ((ModInitializer) create(name)).onInitialize();
        for (JsonElement name : entrypoints.getAsJsonArray("client"))
            ((ClientModInitializer) create(name)).onInitializeClient();
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Each named class needs a no-argument constructor it can reach, and a class that does not
        // implement the interface it is cast to fails with ClassCastException.
        return Class.forName(className.getAsString()).getDeclaredConstructor().newInstance();
    }

    /**
     * A server whose overworld is grass at sea level over the 128×128 blocks round the village, with a
     * raised stone patch, a pond one block deeper each column east (1 to 10) and an empty corner.
     */
    public static MinecraftServer createWorld(Path worldFolder) {
        MinecraftServer server = new MinecraftServer(worldFolder);
        ServerLevel level = server.overworld();
        int sea = level.getSeaLevel();
        for (int x = -64; x < 64; x++) {
            for (int z = -64; z < 64; z++) {
                // Leaves the corner x 40..63, z 40..63 without blocks, so its columns read as air
                // and map as transparent.
                if (x >= 40 && z >= 40) continue;
                boolean pond   = x >= -40 && x < -30 && z >= -40 && z < -30;
                boolean raised = x >= 30 && x < 38 && z >= -10 && z < 10;
                // The pond floor sinks with x: x = -40 gives 63 - 1 = 62 and x = -31 gives 63 - 10
                // = 53.
                int ground = pond ? sea - (x + 41) : sea;
                level.setBlock(new BlockPos(x, ground, z), BlockState.GRASS_BLOCK);
                // Water fills up to sea level, so the pond's top is level with the grass round it
                // and only its depth differs.
                for (int y = ground + 1; pond && y <= sea; y++) level.setBlock(new BlockPos(x, y, z), BlockState.WATER);
                // Stone at y 64 and 65 on top of the grass puts the patch's top two blocks above
                // its surroundings.
                for (int y = sea + 1; raised && y <= sea + 2; y++) level.setBlock(new BlockPos(x, y, z), BlockState.STONE);
            }
        }
        level.placeStructure(VILLAGE_PLAINS, VILLAGE);
        return server;
    }

    private static void print(ServerPlayer player) {
        System.out.println(player.getName().getString() + ":");
        for (ItemStack stack : player.getInventory().getItems()) {
            System.out.println("  item: " + stack.get(DataComponents.CUSTOM_NAME).getString());
            for (Component line : stack.get(DataComponents.LORE).lines()) System.out.println("    " + line.getString());
            MapId id = stack.get(DataComponents.MAP_ID);
            MapItemSavedData map = player.level().getMapData(id);
            int transparent = 0, water = 0;
            // A packed colour is 4 × base id + brightness (0 to 3), so masking the signed byte to
            // 0..255 and dividing by 4 recovers the base id. Every non-water colour, stone
            // included, counts as land.
            for (byte color : map.colors) {
                if (color == 0) transparent++;
                else if ((color & 0xFF) / 4 == MapColor.WATER.id) water++;
            }
            System.out.printf("    map #%d, locked: %b, pixels: %d transparent, %d water, %d land%n",
                id.id(), map.locked, transparent, water, map.colors.length - transparent - water);
        }
        // Only overlay messages, the action-bar ones, are printed; other messages are skipped.
        for (ServerPlayer.Message message : player.getMessages())
            if (message.overlay()) System.out.println("  action bar: " + message.content().getString());
        for (Object packet : player.connection.getSent())
            if (packet instanceof ClientboundSoundPacket sound) System.out.println("  sound: " + sound.sound().value().location());
    }
}
