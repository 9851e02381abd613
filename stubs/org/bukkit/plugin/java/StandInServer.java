// Stand-in for a Bukkit server.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import obtenor.bukkit.torchhide.TorchHide;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.*;

public class StandInServer implements Server, PluginManager {
    private final Map<String, Player> players = new LinkedHashMap<>();
    private TorchHide listener;

    public PluginManager getPluginManager() {
        return this;
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return players.values();
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        this.listener = (TorchHide) listener;
    }

    public static void main(String[] args) throws Exception {
        StandInServer server = new StandInServer();
        JavaPlugin plugin = new TorchHide();
        plugin.server = server;
        plugin.dataFolder = new File(args.length > 0 ? args[0] : "plugins", "TorchHide");
        File file = new File(plugin.dataFolder, "config.yml");
        Reader in = file.exists() ? new FileReader(file) : new InputStreamReader(TorchHide.class.getResourceAsStream("/config.yml"));
        plugin.config.load(in);
        in.close();
        plugin.onEnable();
        Scanner console = new Scanner(System.in);
        while (console.hasNextLine()) {
            String[] words = console.nextLine().split(" ");
            Player player = server.players.get(words[0]);
            if (words[0].equals("join")) {
                player = new Player() {
                    public String getName() {
                        return words[1];
                    }

                    // Grants every permission to players joined with 'op' and none otherwise;
                    // Bukkit checks each permission node.
                    public boolean hasPermission(String name) {
                        return words.length > 2 && words[2].equals("op");
                    }
                };
                server.players.put(words[1], player);
                server.listener.onPlayerJoin(new PlayerJoinEvent(player));
            } else if (words[1].equals("click")) {
                server.listener.onPlayerInteract(new PlayerInteractEvent(player, words.length > 2 ? new ItemStack(Integer.parseInt(words[2])) : null));
            } else {
                String name = words[1].substring(1);
                plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
            }
        }
    }
}
