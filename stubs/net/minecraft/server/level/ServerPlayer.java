// Stand-in for Minecraft's server-side player: a name, a position, an inventory and what was sent to them.
package net.minecraft.server.level;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer {
    public final Connection connection = new Connection();

    private final ServerLevel level;
    private final String name;
    private final UUID uuid;
    private final Inventory inventory = new Inventory();
    private final List<Message> messages = new ArrayList<>();
    private double x, y, z;

    /** The UUID comes from the name, so a player who comes back after a restart is the same player. */
    public ServerPlayer(ServerLevel level, String name) {
        this.level = level;
        this.name  = name;
        this.uuid  = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
    }

    public UUID getUUID() { return uuid; }

    public Component getName() { return Component.literal(name); }

    public ServerLevel level() { return level; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public BlockPos blockPosition() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }

    public Inventory getInventory() { return inventory; }

    public void drop(ItemStack stack, boolean includeThrowerName) { level.addDroppedItem(blockPosition(), stack); }

    public void sendSystemMessage(Component message, boolean overlay) { messages.add(new Message(message, overlay)); }

    public List<Message> getMessages() { return List.copyOf(messages); }

    /** A system message; an overlay one is shown on the action bar. */
    public record Message(Component content, boolean overlay) {}

    /** The player's own connection: keeps each packet sent to this player alone. */
    public static final class Connection {
        private final List<Object> sent = new ArrayList<>();

        public void send(Object packet) { sent.add(packet); }

        public List<Object> getSent() { return List.copyOf(sent); }
    }
}
