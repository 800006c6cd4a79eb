/*
 * Handles player interact events so a permitted player can harvest fully grown crops by
 * left-clicking them with a single iron hoe in the main hand. A matching click turns the crop
 * block into air, drops its produce at the block, and schedules a task that puts the crop block
 * back 40 ticks later. Wheat and beetroots drop one produce item plus one seed item; carrots,
 * potatoes and nether wart drop one to three items picked at random. The plugin reference serves
 * only as the owner of the scheduled replant tasks.
 */
package me.lorberix.easyharvest.listeners;

import me.lorberix.easyharvest.EasyHarvest;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

public class InteractListener implements Listener {

    private final EasyHarvest plugin;

    public InteractListener(EasyHarvest plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        Player player = event.getPlayer();
        Block block = event.getClickedBlock();
        World world = player.getWorld();
        ItemStack item = player.getInventory().getItemInMainHand();

        // Players without this permission get no handling at all, and their events are left
        // uncancelled.
        if (player.hasPermission("easyharvest.harvest")) {
            // Any other click by a permitted player is cancelled.
            if (event.getAction() == Action.LEFT_CLICK_BLOCK && item.getType() == Material.IRON_HOE && item.getAmount() == 1) {
                if (block.getType() != Material.AIR) {

                    // Wheat
                    if (block.getType().toString() == "WHEAT" && block.getData() == 7) {
                        // The block is cleared before the drops and the delayed replant; 40 ticks
                        // is about two seconds at the normal 20 ticks per second.
                        block.setType(Material.AIR);
                        world.dropItemNaturally(block.getLocation(), new ItemStack(Material.WHEAT));
                        world.dropItemNaturally(block.getLocation(), new ItemStack(Material.WHEAT_SEEDS));
                        // The lambda captures the same Block, so the replant lands at the
                        // harvested location after the event has finished.
                        Bukkit.getScheduler().runTaskLater(plugin, () -> block.setType(Material.WHEAT), 40L);
                    }

                    // Carrots
                    if (block.getType().toString() == "CARROTS" && block.getData() == 7) {
                        block.setType(Material.AIR);
                        // One random value in [0, 1) falls into exactly one of three disjoint
                        // ranges, giving odds of 30%, 40% and 30%; for example 0.5 lies in [0.3,
                        // 0.7) and drops two carrots.
                        double myRandom = Math.random();
                        if (myRandom >= 0.0 && myRandom < 0.3)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.CARROT, 1));

                        if (myRandom >= 0.3 && myRandom < 0.7)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.CARROT, 2));

                        if (myRandom >= 0.7 && myRandom < 1)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.CARROT, 3));

                        Bukkit.getScheduler().runTaskLater(plugin, () -> block.setType(Material.CARROTS), 40L);
                    }

                    // Potatoes
                    if (block.getType().toString() == "POTATOES" && block.getData() == 7) {
                        block.setType(Material.AIR);
                        // Same 30/40/30 split as carrots, giving one, two or three potatoes.
                        double myRandom = Math.random();
                        if (myRandom >= 0.0 && myRandom < 0.3)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.POTATO, 1));

                        if (myRandom >= 0.3 && myRandom < 0.7)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.POTATO, 2));

                        if (myRandom >= 0.7 && myRandom < 1)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.POTATO, 3));

                        Bukkit.getScheduler().runTaskLater(plugin, () -> block.setType(Material.POTATOES), 40L);
                    }

                    // Beets
                    if (block.getType().toString() == "BEETROOTS" && block.getData() == 3) {
                        block.setType(Material.AIR);
                        world.dropItemNaturally(block.getLocation(), new ItemStack(Material.BEETROOT));
                        world.dropItemNaturally(block.getLocation(), new ItemStack(Material.BEETROOT_SEEDS));
                        Bukkit.getScheduler().runTaskLater(plugin, () -> block.setType(Material.BEETROOTS), 40L);
                    }

                    // Nether Warts
                    if (block.getType().toString() == "NETHER_WART" && block.getData() == 3) {
                        block.setType(Material.AIR);
                        // The same split yields one, two or three nether warts.
                        double myRandom = Math.random();
                        if (myRandom >= 0.0 && myRandom < 0.3)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.NETHER_WART, 1));

                        if (myRandom >= 0.3 && myRandom < 0.7)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.NETHER_WART, 2));

                        if (myRandom >= 0.7 && myRandom < 1)
                            world.dropItemNaturally(block.getLocation(), new ItemStack(Material.NETHER_WART, 3));

                        Bukkit.getScheduler().runTaskLater(plugin, () -> block.setType(Material.NETHER_WART), 40L);
                    }
                } else event.setCancelled(true);
            } else event.setCancelled(true);
        }
    }
}
