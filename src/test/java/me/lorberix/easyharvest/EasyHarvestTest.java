/*
 * Enables the plugin's main class once. Each check then builds a fresh world and crop block, fires
 * a click from a player holding iron hoes, and inspects the block, the drops and the cancel flag.
 * Ripe crops must become air, drop the listed items and return at age 0 forty ticks later.
 */
package me.lorberix.easyharvest;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.junit.Assert.*;

import java.util.List;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.BeforeClass;
import org.junit.Test;

/** Enables the plugin as the server does and clicks crops through it. */
public class EasyHarvestTest {

    private static final String PERMISSION = "easyharvest.harvest";

    private World world;
    private Block block;

    /**
     * Runs once per class; the plugin manager and scheduler are static, so state set up here and
     * by earlier tests carries over.
     */
    @BeforeClass
    public static void enable() throws Exception {
        Properties yml = new Properties();
        // Properties accepts ':' as a key separator, so plugin.yml's "main: ..." line reads as the
        // key main.
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
    }

    @Test
    public void harvestsRipeCropsAndReplantsThem() {
        harvest(WHEAT, 7, WHEAT, WHEAT_SEEDS);
        harvest(CARROTS, 7, CARROT);
        harvest(POTATOES, 7, POTATO);
        harvest(BEETROOTS, 3, BEETROOT, BEETROOT_SEEDS);
        harvest(NETHER_WART, 3, NETHER_WART);
    }

    @Test
    public void leavesUnripeCropsAndOtherPlayersAloneAndCancelsOtherClicks() {
        // The first argument is the expected cancel flag: unripe crops and players without the
        // permission pass uncancelled, while right clicks, two hoes and air are cancelled.
        assertUntouched(false, WHEAT, 6, LEFT_CLICK_BLOCK, 1, PERMISSION);
        assertUntouched(false, BEETROOTS, 2, LEFT_CLICK_BLOCK, 1, PERMISSION);
        assertUntouched(false, WHEAT, 7, LEFT_CLICK_BLOCK, 1);
        assertUntouched(true, WHEAT, 7, RIGHT_CLICK_BLOCK, 1, PERMISSION);
        assertUntouched(true, WHEAT, 7, LEFT_CLICK_BLOCK, 2, PERMISSION);
        assertUntouched(true, AIR, 0, LEFT_CLICK_BLOCK, 1, PERMISSION);
    }

    private void harvest(Material crop, int ripe, Material... drops) {
        click(crop, ripe, LEFT_CLICK_BLOCK, 1, PERMISSION);
        assertEquals(AIR, block.getType());
        assertEquals(List.of(drops), world.getDrops().stream().map(ItemStack::type).toList());
        for (ItemStack drop : world.getDrops()) {
            // Two listed drops means a crop with separate seeds, each capped at 1; a single drop
            // may be 1 to 3.
            assertTrue(drop.amount() >= 1 && drop.amount() <= (drops.length == 2 ? 1 : 3));
        }
        // The replant is due 40 ticks after the click: after 39 the block is still air, and one
        // more tick runs it.
        Bukkit.getScheduler().advance(39);
        assertEquals(AIR, block.getType());
        Bukkit.getScheduler().advance(1);
        assertEquals(crop, block.getType());
        assertEquals(0, block.getData());
    }

    private void assertUntouched(boolean cancelled, Material crop, int data, Action action, int hoes, String... permissions) {
        assertEquals(cancelled, click(crop, data, action, hoes, permissions).isCancelled());
        assertEquals(crop, block.getType());
        assertTrue(world.getDrops().isEmpty());
    }

    private PlayerInteractEvent click(Material crop, int data, Action action, int hoes, String... permissions) {
        // A fresh world per click keeps drops from earlier clicks out of the assertions.
        world = new World();
        block = new Block(new Location(world, 0, 64, 0), crop, data);
        PlayerInteractEvent event = new PlayerInteractEvent(new Player(world, new ItemStack(IRON_HOE, hoes), permissions), action, block);
        Bukkit.getPluginManager().callEvent(event);
        return event;
    }
}
