// Stand-in for Minecraft's registry: values held under their keys.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public final class Registry<T> {
    private final Map<ResourceKey<T>, Holder<T>> entries = new HashMap<>();

    /**
     * Re-registering a key silently replaces its value here, while the game's registry rejects a
     * duplicate key.
     */
    public void register(ResourceKey<T> key, T value) { entries.put(key, Holder.direct(value)); }

    public Optional<Holder<T>> get(ResourceKey<T> key) { return Optional.ofNullable(entries.get(key)); }
}
