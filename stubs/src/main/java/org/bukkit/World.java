package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/** Server API stand-in: a world that keeps what is dropped in it. */
public class World {

    private final List<ItemStack> drops = new ArrayList<>();

    public void dropItemNaturally(Location location, ItemStack item) {
        drops.add(item);
    }

    public List<ItemStack> getDrops() {
        return drops;
    }
}
