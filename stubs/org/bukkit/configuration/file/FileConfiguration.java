// Stand-in for Bukkit's FileConfiguration: one key a dotted path.
package org.bukkit.configuration.file;
public class FileConfiguration extends java.util.Properties {
  public void set(String path, Object value) { setProperty(path, "" + value); }
  public int getInt(String path) { return Integer.parseInt(getProperty(path, "0")); }
  public String getString(String path) { return getProperty(path); }
}
