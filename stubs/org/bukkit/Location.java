// Stand-in for Bukkit's Location.
package org.bukkit;

public record Location(World getWorld, double getX, double y, double getZ) {

    public int getBlockY() {
        return (int) Math.floor(y);
    }

    @Override
    public String toString() {
        // Bukkit prints Location{world=...,x=...} instead.
        return getWorld.getName() + " " + getX + " " + y + " " + getZ;
    }
}
