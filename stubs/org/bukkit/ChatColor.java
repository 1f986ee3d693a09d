// Stand-in for Bukkit's ChatColor: its text is the section sign and the colour code.
package org.bukkit;
public enum ChatColor { YELLOW, WHITE; public String toString() { return "§" + "ef".charAt(ordinal()); } }
