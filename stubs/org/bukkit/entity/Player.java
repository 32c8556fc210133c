// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private Location location, bedSpawnLocation;

    public Player(String name, Location location) {
        super(name, false);
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }

    public World getWorld() {
        return location.getWorld();
    }

    /**
     * This only swaps the location; Bukkit also fires a teleport event and returns success.
     */
    public void teleport(Location location) {
        this.location = location;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println(name + " hears " + sound);
    }

    public Location getBedSpawnLocation() {
        return bedSpawnLocation;
    }

    public void setBedSpawnLocation(Location location) {
        bedSpawnLocation = location;
    }
}
