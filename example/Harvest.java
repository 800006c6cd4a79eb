/*
 * Runs the plugin once without a server. It enables the class plugin.yml names as main, then
 * left-clicks a crop built from the arguments; the click comes from a permitted player holding one
 * iron hoe. It prints the drops and block type, then prints the block again after 40 scheduler
 * ticks.
 */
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

/** Plays the server: enables the plugin and left-clicks a crop with an iron hoe. */
public class Harvest {

    public static void main(String[] args) throws Exception {
        Properties yml = new Properties();
        yml.load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getDeclaredConstructor().newInstance()).onEnable();
        World world = new World();
        // args[0] must name a Material constant and args[1] must be an integer age, or this line
        // throws.
        Block block = new Block(new Location(world, 0, 64, 0), Material.valueOf(args[0]), Integer.parseInt(args[1]));
        Player player = new Player(world, new ItemStack(Material.IRON_HOE), "easyharvest.harvest");
        Bukkit.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.LEFT_CLICK_BLOCK, block));
        System.out.println("drops " + world.getDrops() + ", block " + block.getType());
        Bukkit.getScheduler().advance(40);
        System.out.println("after 40 ticks: " + block.getType() + " data " + block.getData());
    }
}
