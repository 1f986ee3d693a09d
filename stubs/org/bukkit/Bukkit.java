// Stand-in for the Bukkit API's entry point and its server: loads the plugin that plugin.yml names and runs chat lines from standard input.
package org.bukkit;
import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;
public class Bukkit {
  static Bukkit server;
  static final World world = new World("world");
  final ScheduledExecutorService main = Executors.newSingleThreadScheduledExecutor();
  final Map<String, Player> players = new ConcurrentHashMap<>();
  final List<Listener> listeners = new ArrayList<>();
  public static Bukkit getServer() { return server; }
  public static List<World> getWorlds() { return List.of(world); }
  public Bukkit getPluginManager() { return this; }
  public Bukkit getScheduler() { return this; }
  public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
  /**
   * Always returns 0 where Bukkit returns a task id; a tick counts as 50 ms here.
   */
  public int scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long ticks) { main.schedule(task, ticks * 50, TimeUnit.MILLISECONDS); return 0; }
  public World getWorld(String name) { return name.equals(world.getName()) ? world : null; }
  public int broadcastMessage(String message) { players.values().forEach(p -> p.sendMessage(message)); return players.size(); }
  public static void main(String[] args) throws Exception {
    server = new Bukkit();
    Properties yml = new Properties();
    yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
    plugin.dataFolder = Path.of("plugins", yml.getProperty("name"));
    plugin.onEnable();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine()) {
      String[] w = in.nextLine().split(" ", 5);
      Player p = server.players.computeIfAbsent(w[0], Player::new);
      p.at = new Location(world, Double.parseDouble(w[1]), Double.parseDouble(w[2]), Double.parseDouble(w[3]));
      // Every public @EventHandler method gets each line, unlike Bukkit, which orders by priority
      // and matches event type.
      for (Listener l : server.listeners) for (Method m : l.getClass().getMethods()) if (m.isAnnotationPresent(EventHandler.class)) m.invoke(l, new AsyncPlayerChatEvent(p, w[4]));
    }
    server.main.shutdown();
    server.main.awaitTermination(1, TimeUnit.MINUTES);
  }
}
