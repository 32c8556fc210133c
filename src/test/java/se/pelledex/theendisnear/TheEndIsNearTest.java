/*
 * Each test loads the plugin from plugin.yml into a fresh stub server backed by a temporary
 * plugins folder. It then either moves the server's single player or dispatches commands as the
 * console or that player. Results are checked through the player's location, the messages each
 * sender has kept, and the config file on disk. The server field is rebuilt in the @BeforeEach
 * method, so no state carries from one test into the next.
 */
package se.pelledex.theendisnear;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TheEndIsNearTest {
    @TempDir
    File folder;
    Server server;

    @BeforeEach
    void load() throws Exception {
        server = new Server(folder);
        JavaPlugin.load(server, TheEndIsNear.class.getResource("/plugin.yml"));
    }

    /**
     * The move fires the move event on every registered listener, and the returned location string
     * ("world x y z") is read only after those listeners have run.
     */
    String moveTo(String world, double y) throws Exception {
        server.move(new Location(Bukkit.getWorld(world), 3, y, 4));
        return server.player.getLocation().toString();
    }

    @Test
    void flightReachesTheEndAndFallReturns() throws Exception {
        Location bed = server.player.getLocation();
        server.player.setBedSpawnLocation(bed);
        // With the default config, y 255.9 stays in the overworld while 256 lands in the end at
        // the same x and z, and y 0 in the end returns to y 246 in the overworld.
        assertEquals("world 3.0 255.9 4.0", moveTo("world", 255.9));
        assertEquals("world_the_end 3.0 256.0 4.0", moveTo("world", 256));
        assertEquals("world 3.0 246.0 4.0", moveTo("world_the_end", 0));
        // The same object is expected back, so the trip must not replace the bed spawn.
        assertSame(bed, server.player.getBedSpawnLocation());
        assertTrue(server.listeners.stream().anyMatch(BedListener.class::isInstance));
    }

    @Test
    void reloadKeepsAndAppliesEditedConfig() throws Exception {
        Path config = folder.toPath().resolve("TheEndIsNear/config.yml");
        // The edited config is written before the reload so that the reload picks it up.
        String edited = "SpawnOnPlatform: true\nExitThroughVoid: false\n";
        Files.writeString(config, edited);
        server.dispatch(server.console, "tein", "reload");
        assertEquals(edited, Files.readString(config));
        // With SpawnOnPlatform the arrival is a fixed 100, 48, 0 rather than the player's x and z,
        // and with ExitThroughVoid off a fall to -1 in the end stays there.
        assertEquals("world_the_end 100.0 48.0 0.0", moveTo("world", 300));
        assertEquals("world_the_end 3.0 -1.0 4.0", moveTo("world_the_end", -1));
    }

    @Test
    void helpAnswersByArgumentsAndPermission() {
        server.dispatch(server.console, "tein");
        server.dispatch(server.console, "tein", "help", "me");
        // Indexes count all messages sent so far: console message 1 comes from the bare command,
        // and messages 2 to 4 are the three help lines.
        List<String> console = server.console.messages, steve = server.player.messages;
        assertTrue(console.get(1).contains("You did not provide any arguments"));
        assertTrue(console.get(4).endsWith("disables the plugin"));
        server.dispatch(server.player, "tein", "help");
        server.player.permissions.add("tein.help");
        server.dispatch(server.player, "TheEndIsNear", "help");
        // The first attempt without tein.help is refused, and the second, made through the
        // capitalised alias, gives the player the console's three help lines.
        assertEquals(List.of(Utilities.UserHasNoPermission()), steve.subList(0, 1));
        assertEquals(console.subList(2, 5), steve.subList(1, 4));
    }

    @Test
    void disableStopsFlights() throws Exception {
        server.dispatch(server.console, "tein", "disable");
        assertEquals("world 3.0 300.0 4.0", moveTo("world", 300));
    }

    @Test
    void pluginWithoutCommandFailsToLoad() throws Exception {
        Path yml = folder.toPath().resolve("plugin.yml");
        // This plugin.yml has no commands section.
        Files.writeString(yml, "name: TheEndIsNear\nmain: se.pelledex.theendisnear.TheEndIsNear\n");
        server = new Server(folder);
        JavaPlugin.load(server, yml.toUri().toURL());
        assertTrue(server.console.messages.get(0).endsWith("Failed to load, disabling plugin."));
    }
}
