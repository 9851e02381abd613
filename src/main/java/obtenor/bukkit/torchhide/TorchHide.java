/*
 * A plugin that lets a player hide every online player from their own view and show them again.
 * The toggle fires when the player interacts while holding item type id 50 or runs the vanishall
 * command, and both paths require the invisibilitytorch.use permission. Each player's state is
 * stored in the plugin config as "on" or "off" under their name and saved on every toggle, so it
 * survives rejoins. On join, the stored states decide who sees the newcomer and whether the
 * newcomer sees anyone.
 */
package obtenor.bukkit.torchhide;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class TorchHide extends JavaPlugin implements Listener {
 
    @Override
    public void onEnable() {
        // Registering this instance is what routes interact and join events to the handlers below;
        // saveDefaultConfig writes the bundled config.yml only when none exists yet.
        getServer().getPluginManager().registerEvents(this, this);
        saveDefaultConfig();
    }
 

    // Start of hiding/showing players 
    public void togglePlayerVisible(Player p) {
        p.hidePlayer(p);
        String pStr = p.getName();
        // Any value other than "on" counts as off. For example, a player's first use finds no key,
        // getString returns null, the equals check fails, and the else branch hides everyone.
        if ("on".equals(getConfig().getString(pStr))) {
            getConfig().set(pStr, "off");
            saveConfig();

            // The loop also reaches p itself, which reverses the hidePlayer call at the top of the
            // method.
            for(Player playerToShow : getServer().getOnlinePlayers()) {
                p.showPlayer(playerToShow);

            }
            
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + getConfig().getString("ServerName") + ChatColor.GRAY + "]" + ChatColor.YELLOW + " All players are now visible");
            return;
        }
        
        else { // Configuring the config.yml file so that the plugin knows who last used InvisibilityTorch
            getConfig().set(pStr, "on");
            saveConfig();

            // Only players online right now are covered; anyone who joins later is handled by
            // onPlayerJoin.
            for(Player playerToHide : getServer().getOnlinePlayers()) {
                p.hidePlayer(playerToHide);
            }

            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + getConfig().getString("ServerName") + ChatColor.GRAY + "]" + ChatColor.YELLOW + " All players have now been hidden from you!");
        }
    
    }

    // Start of functionality for being able to right click with a Torch
    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event) {
        // getItem is null for an empty hand, so it is checked before getTypeId. The action type is
        // never inspected, so any interaction with the item passes.
        if(event.getItem() != null && event.getItem().getTypeId() == 50){
            Player p = event.getPlayer();

            if(p.hasPermission("invisibilitytorch.use")) {
                togglePlayerVisible(p);
            }
            else {
                p.sendMessage(ChatColor.RED + "You don't have permission to use the InvisibilityTorch!");
            }
        }
    }

    // Start of commands
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {   
        if(cmd.getName().equalsIgnoreCase("vanishall")) {
            
            // Console senders fail the instanceof test and get the permission message too.
            if (sender instanceof Player && sender.hasPermission("invisibilitytorch.use")) {
                Player player = (Player) sender;
                togglePlayerVisible(player);
            }
            else {
                sender.sendMessage(ChatColor.RED + "You don't have permission to use the InvisibilityTorch!");
            }
       
            // Returning true stops Bukkit from printing the command's usage text, which the false
            // return at the end allows for other names.
            return true;
        }
        
        if(cmd.getName().equalsIgnoreCase("invisibilitytorch")) {
            
          sender.sendMessage(ChatColor.GOLD + "--- " + ChatColor.RESET + ChatColor.RED + ChatColor.BOLD + "InvisibilityTorch" + ChatColor.RESET + ChatColor.GOLD + " ---");
          sender.sendMessage(ChatColor.GREEN + "This plugin is made by examplemaker!");
          sender.sendMessage(ChatColor.GRAY + "http://plugins.example/invisibilitytorch");
        
      return true;
      
        }
          return false;
    
    }
    
    // Start of onPlayerJoin
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent e) {
        
        Player p = e.getPlayer();
        String pStr = p.getName();
        
        if ("on".equals(getConfig().getString(pStr))) {
            p.sendMessage(ChatColor.GRAY + "[" + ChatColor.GREEN + getConfig().getString("ServerName") + ChatColor.GRAY + "]" + ChatColor.YELLOW + " When you logged out, you had the InvisibilityTorch on, it is on now.");
        }

        for(Player player : getServer().getOnlinePlayers()) {
            String playerStr = player.getName();
            
            // Each online player's own stored state decides whether the newcomer is hidden from
            // them. The loop also visits p itself.
            if ("on".equals(getConfig().getString(playerStr))) {
                player.hidePlayer(p);
            }

            else {
                player.showPlayer(p);
            }
            // Because p's state does not change inside the loop, a player with the toggle on hides
            // every online player again after rejoining.
            if ("on".equals(getConfig().getString(pStr))) {
                p.hidePlayer(player);
            }
            
        }
    
    }
    
}
