package org.bukkit.entity;

import java.util.Set;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/** Server API stand-in: a player holding an item, with permissions. */
public record Player(World world, PlayerInventory inventory, Set<String> permissions) {

    public Player(World world, ItemStack itemInMainHand, String... permissions) {
        this(world, new PlayerInventory(itemInMainHand), Set.of(permissions));
    }

    public World getWorld() {
        return world;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    /**
     * Only this set counts; real Bukkit also applies permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
