package org.bukkit;

/** Server API stand-in: the materials the plugin names. */
public enum Material {
    AIR, IRON_HOE, WHEAT, WHEAT_SEEDS, CARROTS, CARROT, POTATOES, POTATO, BEETROOTS, BEETROOT, BEETROOT_SEEDS, NETHER_WART
}
