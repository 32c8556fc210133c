/*
 * Plugin entry point: on enable it stores itself in a static field, then registers the command
 * executor and both move listeners and sets up the config. The other classes reach the plugin
 * through getPlugin, so the field must be set first. A null pointer during setup, such as a
 * command missing from the plugin description, disables the plugin instead.
 */
package se.pelledex.theendisnear;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class TheEndIsNear extends JavaPlugin {

    private static TheEndIsNear plugin;

    public static TheEndIsNear getPlugin() {
        return plugin;
    }

    @Override
    public void onEnable() {
        // Set before anything else, because Commands and ConfigSetup call getPlugin and would
        // otherwise get null.
        plugin = this;
        try {
            //Command registration
            this.getCommand("TheEndIsNear").setExecutor(new Commands());
            //Event Listeners...
            getServer().getPluginManager().registerEvents(new SkyListener(), this);
            getServer().getPluginManager().registerEvents(new BedListener(), this);
            new ConfigSetup();
            getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[TheEndIsNear]" + ChatColor.AQUA + " Successfully loaded!");
        } catch (NullPointerException e) {
            getServer().getConsoleSender().sendMessage(ChatColor.GREEN + "[TheEndIsNear]" + ChatColor.AQUA + " Failed to load, disabling plugin.");
            // Disabling here stops a half-registered plugin from running.
            getServer().getPluginManager().disablePlugin(this);
        }
    }

    @Override
    public void onDisable() {
    }
}
