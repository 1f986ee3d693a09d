// Stand-in for Bukkit's AsyncPlayerChatEvent: who said what.
package org.bukkit.event.player;
import org.bukkit.entity.Player;
public record AsyncPlayerChatEvent(Player getPlayer, String getMessage) {}
