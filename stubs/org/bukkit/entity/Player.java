// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Defaults only print; Bukkit messages the client or hides players.
 */
public interface Player extends CommandSender {
    String getName();

    default void sendMessage(String message) {
        System.out.println(getName() + "> " + message);
    }

    default void hidePlayer(Player player) {
        System.out.println(getName() + " hides " + player.getName());
    }

    default void showPlayer(Player player) {
        System.out.println(getName() + " shows " + player.getName());
    }
}
