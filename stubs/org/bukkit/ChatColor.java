// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    AQUA, GREEN, RED, YELLOW;

    @Override
    public String toString() {
        return "\u00a7" + "bace".charAt(ordinal());
    }
}
