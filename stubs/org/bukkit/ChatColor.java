// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
    RED, GOLD, GRAY, GREEN, YELLOW, BOLD, RESET;

    @Override
    public String toString() {
        // Empty here; Bukkit returns the colour's code.
        return "";
    }
}
