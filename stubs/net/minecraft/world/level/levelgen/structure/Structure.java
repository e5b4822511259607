// Stand-in for Minecraft's structure type, told apart by identity.
package net.minecraft.world.level.levelgen.structure;

public final class Structure {}
