// Stand-in for Bukkit's JavaPlugin: keeps its configuration in config.yml in its data folder.
package org.bukkit.plugin.java;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
public class JavaPlugin {
  public Path dataFolder;
  FileConfiguration config;
  public void onEnable() {}
  public Bukkit getServer() { return Bukkit.getServer(); }
  Path file() { return dataFolder.resolve("config.yml"); }
  public void saveDefaultConfig() {
    try { Files.createDirectories(dataFolder); if (Files.notExists(file())) Files.copy(getClass().getResourceAsStream("/config.yml"), file()); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
  public FileConfiguration getConfig() {
    if (config == null) try (InputStream in = Files.newInputStream(file())) { (config = new FileConfiguration()).load(in); } catch (IOException e) { throw new UncheckedIOException(e); }
    return config;
  }
  public void saveConfig() {
    // Writes properties text, not YAML as in Bukkit, and needs getConfig called first, which
    // Bukkit does itself.
    try (OutputStream out = Files.newOutputStream(file())) { config.store(out, null); } catch (IOException e) { throw new UncheckedIOException(e); }
  }
}
