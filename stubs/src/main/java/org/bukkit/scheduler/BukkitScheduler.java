package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import org.bukkit.plugin.java.JavaPlugin;

/** Server API stand-in: runs tasks when their tick comes. */
public class BukkitScheduler {

    private final TreeMap<Long, List<Runnable>> tasks = new TreeMap<>();
    private long tick;

    /**
     * Returns nothing, unlike real Bukkit's BukkitTask; the plugin is ignored.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long delay) {
        tasks.computeIfAbsent(tick + delay, due -> new ArrayList<>()).add(task);
    }

    public void advance(long ticks) {
        tick += ticks;
        while (!tasks.isEmpty() && tasks.firstKey() <= tick) {
            tasks.pollFirstEntry().getValue().forEach(Runnable::run);
        }
    }
}
