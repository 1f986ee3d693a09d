// Stand-in for Bukkit's Player: keeps where it stands and prints what reaches it.
package org.bukkit.entity;
import java.util.UUID;
import org.bukkit.*;
public class Player {
  final String name;
  public Location at;
  public Player(String name) { this.name = name; }
  public UUID getUniqueId() { return UUID.nameUUIDFromBytes(name.getBytes()); }
  public Location getLocation() { return at; }
  public World getWorld() { return at.getWorld(); }
  public void sendMessage(String m) { System.out.println("[" + name + "] " + m); }
  public boolean teleport(Location l) { sendMessage("teleported to " + (at = l)); return true; }
  public void damage(double d) { sendMessage("damage " + d); }
}
