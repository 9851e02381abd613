// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    Server server;
    File dataFolder;
    FileConfiguration config = new FileConfiguration();

    public void onEnable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        return false;
    }

    public Server getServer() {
        return server;
    }

    public FileConfiguration getConfig() {
        return config;
    }

    public void saveConfig() {
        dataFolder.mkdirs();
        // Writes plain 'key: value' lines; Bukkit writes YAML.
        try (PrintWriter out = new PrintWriter(new File(dataFolder, "config.yml"))) {
            for (Object key : config.keySet()) {
                out.println(key + ": " + config.get(key));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void saveDefaultConfig() {
        // Saves the in-memory map; Bukkit copies the bundled config.yml resource.
        if (!new File(dataFolder, "config.yml").exists()) {
            saveConfig();
        }
    }
}
