/*
 * On every player movement event, reads the player's bed spawn location and sets that same
 * location back as their bed spawn.
 */
package se.pelledex.theendisnear;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class BedListener implements Listener {

    public int BedLoc;

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent e) {
        Player p = e.getPlayer();
        p.getLocation();
        p.setBedSpawnLocation(p.getBedSpawnLocation());
    }
}
