/*
 * Handles dot-prefixed chat commands for homes, spawn, self-kill and help, and answers messages
 * containing "commands?" with a broadcast hint. Each chat message is tested against every command
 * in separate if blocks, and the matching work runs in sync tasks two ticks later (four for the
 * hint). Homes live in the plugin config under "home.<player UUID>" as integer block x, y, z plus
 * a world name, written by .sethome and read by .home. The chat event is never cancelled, so typed
 * commands still show in chat.
 */
package com.EvbeRen.bay;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
  
    public void onEnable()
    {
      
      // The plugin is its own listener; without this registration onAsyncPlayerChat is never
      // called.
      getServer().getPluginManager().registerEvents(this, this);
        saveDefaultConfig(); 
        
    }        
    
    // Chat commands; the actual work is handed to the main thread as delayed sync tasks.
    @EventHandler (priority = EventPriority.HIGHEST)
    public void onAsyncPlayerChat (AsyncPlayerChatEvent event) {
      final Player p = event.getPlayer();
      // Matching ignores case but is otherwise exact, so ".SetHome" works while ".sethome now"
      // does not.
      if(event.getMessage().equalsIgnoreCase(".sethome")){
        int x = p.getLocation().getBlockX();
        int y = p.getLocation().getBlockY();
        int z = p.getLocation().getBlockZ();
        String worldname = p.getWorld().getName();
        
        // These values change only the in-memory config; they reach disk when the delayed task
        // calls saveConfig.
        getConfig().set("home." + p.getUniqueId() + ".x", x);
        getConfig().set("home." + p.getUniqueId() + ".y", y);
        getConfig().set("home." + p.getUniqueId() + ".z", z);
        getConfig().set("home." + p.getUniqueId() + ".world", worldname);
        
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this,new Runnable() {
        
          public void run(){
            p.sendMessage(ChatColor.YELLOW + "Your home has been set!");
              saveConfig();
          }
        }, 2L);
      }
      
      if(event.getMessage().equalsIgnoreCase(".home")){
      // With no saved home, the player is told so and not moved.
      int x = getConfig().getInt("home." + p.getUniqueId() + ".x");
      int y = getConfig().getInt("home." + p.getUniqueId() + ".y");
      int z = getConfig().getInt("home." + p.getUniqueId() + ".z");
      // Only the world name is checked for absence; a missing x, y or z would read as 0 from
      // getInt.
      String worldname = getConfig().getString("home." + p.getUniqueId() + ".world");
      if (worldname == null) {
        p.sendMessage(ChatColor.YELLOW + "You have not set a home!");
        return;
      }
      World world = getServer().getWorld(worldname);
      // Block coordinates mark the block's corner, not its centre, and this constructor leaves yaw
      // and pitch at 0.
      final Location l = new Location(world,x,y,z);
      
      Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
      
        public void run(){
          p.teleport(l);
          p.sendMessage(ChatColor.YELLOW + "You have been sent home!");
        }
      }, 2L);
      }
      
      if(event.getMessage().equalsIgnoreCase(".spawn")){
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this,new Runnable() {
          
          public void run(){
            // The first loaded world's spawn is used whichever world the player is in.
            p.teleport(Bukkit.getWorlds().get(0).getSpawnLocation());
            p.sendMessage(ChatColor.YELLOW + "You have been sent to spawn!");
          }
        }, 2L);
      }
      
      if (event.getMessage().equalsIgnoreCase(".suicide")) {
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
          public void run() {
            p.damage(99999.0);
            p.sendMessage(ChatColor.YELLOW + "You gave up on the world!");
          }
        }, 2L);
      }
      
      if (event.getMessage().equalsIgnoreCase(".help")) {
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
          public void run() {
            p.sendMessage(ChatColor.YELLOW + ".help" + ChatColor.WHITE + " - List Commands");
            p.sendMessage(ChatColor.YELLOW + ".home" + ChatColor.WHITE + " - Teleport Home");
            p.sendMessage(ChatColor.YELLOW + ".sethome" + ChatColor.WHITE + " - Set Home");
            p.sendMessage(ChatColor.YELLOW + ".spawn" + ChatColor.WHITE + " - Teleport to Spawn");
            p.sendMessage(ChatColor.YELLOW + ".suicide" + ChatColor.WHITE + " - Give up on the world");
          }
        }, 2L);
      }
      
      // Unlike the dot commands, this is a case-sensitive substring test, so "any commands?"
      // matches mid-sentence.
      if (event.getMessage().contains("commands?")) {
        Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable() {
          public void run() {
            Bukkit.getServer().broadcastMessage("[Server] Use .help for commands!");
          }
        }, 4L);
      }
     }
   }
