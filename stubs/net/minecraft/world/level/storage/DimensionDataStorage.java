// Stand-in for Minecraft's per-level data storage: one object per saved data type, kept as JSON files.
package net.minecraft.world.level.storage;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;

import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.saveddata.SavedDataType;

public final class DimensionDataStorage {
    private final Path dataFolder;
    private final Map<SavedDataType<?>, SavedData> held = new HashMap<>();

    public DimensionDataStorage(Path dataFolder) { this.dataFolder = dataFolder; }

    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedDataType<T> type) {
        return (T) held.computeIfAbsent(type, t -> load(type));
    }

    /** Writes each object changed since it was last saved. */
    public void saveAll() {
        held.forEach((type, data) -> { if (data.isDirty()) save(type, data); });
    }

    private Path fileOf(SavedDataType<?> type) {
        return dataFolder.resolve(type.id().getNamespace()).resolve(type.id().getPath() + ".json");
    }

    private <T extends SavedData> T load(SavedDataType<T> type) {
        Path file = fileOf(type);
        if (!Files.exists(file)) return type.constructor().get();
        try {
            // Reads plain JSON and never applies dataFixType; the game reads compressed NBT and
            // runs the data fixer first.
            return type.codec().decode(JsonParser.parseString(Files.readString(file)));
        } catch (IOException e) {
            // The game instead logs a failed read and uses fresh data.
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private <T extends SavedData> void save(SavedDataType<T> type, SavedData data) {
        Path file = fileOf(type);
        try {
            Files.createDirectories(file.getParent());
            Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(type.codec().encode((T) data)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        data.setDirty(false);
    }
}
