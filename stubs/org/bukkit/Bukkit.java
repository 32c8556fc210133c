// Stand-in for Bukkit's Bukkit: the server's three worlds.
package org.bukkit;

import java.util.List;

public class Bukkit {

    public static World getWorld(String name) {
        return List.of("world", "world_nether", "world_the_end").contains(name) ? new World(name) : null;
    }
}
