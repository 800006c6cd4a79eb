package org.bukkit;

/** Server API stand-in: a point in a world. */
public record Location(World world, double x, double y, double z) {
}
