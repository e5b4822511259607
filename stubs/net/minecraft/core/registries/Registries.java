// Stand-in for Minecraft's registry keys.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * The game holds many more registry keys than this one.
 */
public final class Registries {
    public static final ResourceKey<Registry<Structure>> STRUCTURE =
        ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("worldgen/structure"));

    private Registries() {}
}
