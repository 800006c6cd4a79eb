package org.bukkit.plugin.java;

/** Server API stand-in: a plugin's main class. */
public abstract class JavaPlugin {

    public void onEnable() {
    }

    public void onDisable() {
    }
}
