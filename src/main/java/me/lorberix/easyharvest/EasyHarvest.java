/*
 * Plugin entry point that, when enabled, registers an InteractListener with the server's plugin
 * manager so player clicks on crops are handled.
 */
package me.lorberix.easyharvest;

import me.lorberix.easyharvest.listeners.InteractListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class EasyHarvest extends JavaPlugin {

    /**
     * Null until onEnable runs; returned by getInteractListener.
     */
    private InteractListener interactListener;

    public void onEnable() {
	interactListener = new InteractListener(this);

	PluginManager pm = Bukkit.getPluginManager();

	pm.registerEvents(new InteractListener(this), this);

    }

    public void onDisable() {
    }

    public InteractListener getInteractListener() {
	return interactListener;
    }
}
