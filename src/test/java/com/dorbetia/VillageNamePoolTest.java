/*
 * For each village variant, reads by reflection the private name list VillageNamePool should draw
 * from. It checks that names picked at eleven positions come from that list and repeat on a second
 * call.
 */
package com.dorbetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.Structure;

class VillageNamePoolTest {

    @Test
    void eachVariantNamesItsVillagesStablyFromItsOwnPool() throws ReflectiveOperationException {
        Map<String, String> poolOfPath = Map.of(
            "village_plains", "PLAINS", "village_desert", "DESERT", "village_savanna", "SAVANNA",
            "village_taiga", "TAIGA", "village_snowy", "SNOWY", "village_swamp", "UNIVERSAL");
        for (Map.Entry<String, String> e : poolOfPath.entrySet()) {
            ResourceKey<Structure> key = ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace(e.getKey()));
            Field field = VillageNamePool.class.getDeclaredField(e.getValue());
            field.setAccessible(true);
            // field.get(null) reads a static field, and a renamed list already fails above with
            // NoSuchFieldException at getDeclaredField.
            List<?> pool = (List<?>) field.get(null);
            for (int x = -400; x <= 400; x += 80) {
                // x runs -400, -320, ... 400 and z is -x/2, so positions go from (-400, 200) to
                // (400, -200).
                String name = VillageNamePool.pickName(key, x, -x / 2);
                assertTrue(pool.contains(name), name + " is not in " + e.getValue());
                assertEquals(name, VillageNamePool.pickName(key, x, -x / 2));
            }
        }
    }
}
