package se.pelledex.theendisnear;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class SkyListener implements Listener {
    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        World w = p.getWorld();
        Location loc = p.getLocation();
        // Keeps the player's X and Z and places them at Y 256 in the end.
        Location TheEndLoc = new Location(Bukkit.getWorld("world_the_end"), loc.getX(), 256, loc.getZ());
        // Fixed landing point used when SpawnOnPlatform is true, wherever the player left from.
        Location TheEndPlatform = new Location(Bukkit.getWorld("world_the_end"), 100, 48, 0);
        // Lands ten blocks below OverWorldYLevel, e.g. Y 246 for a level of 256, so arrival is
        // under the height that sends players to the end.
        Location OverWorldSpawn = new Location(Bukkit.getWorld("world"), loc.getX(), TheEndIsNear.getPlugin().getConfig().getInt("OverWorldYLevel") - 10, loc.getZ());
        //If the player reaches the max Y value and are above or equal the player gets teleported to the end
        if (loc.getBlockY() == TheEndIsNear.getPlugin().getConfig().getInt("OverWorldYLevel") || loc.getBlockY() > TheEndIsNear.getPlugin().getConfig().getInt("OverWorldYLevel")) {
            //If the config is true the player spawns on an end platform
            if (w.getName().equalsIgnoreCase("world") && TheEndIsNear.getPlugin().getConfig().getBoolean("SpawnOnPlatform")) {
                p.teleport(TheEndPlatform);
                p.playSound(loc, Sound.BLOCK_PORTAL_TRAVEL, 1.0F, 1.0F);
            }
            //If the config is false the player spawns at the same X and Z high up in the end.
            if (w.getName().equalsIgnoreCase("world") && !TheEndIsNear.getPlugin().getConfig().getBoolean("SpawnOnPlatform")) {
                p.teleport(TheEndLoc);
                p.playSound(loc, Sound.BLOCK_PORTAL_TRAVEL, 1.0F, 1.0F);
            }
        }

        // Checked in every world, but only players in world_the_end at or below TheEndYLevel are
        // moved.
        if (loc.getBlockY() == TheEndIsNear.getPlugin().getConfig().getInt("TheEndYLevel") || loc.getBlockY() < TheEndIsNear.getPlugin().getConfig().getInt("TheEndYLevel")) {

            if (w.getName().equalsIgnoreCase("world_the_end")) {

                //If the config is true the player will exit throw the void into the overworld
                if (TheEndIsNear.getPlugin().getConfig().getBoolean("ExitThroughVoid")) {
                    p.teleport(OverWorldSpawn);
                }

                if (TheEndIsNear.getPlugin().getConfig().getBoolean("ExitThroughVoid")) {
                    p.teleport(OverWorldSpawn);
                }
            }
        }
    }
}
