/*
 * Runs the plugin end to end on the stub server: each input line holds a player name, x, y, z and
 * a chat message, and the tests check the lines printed for what players are sent.
 */
package com.EvbeRen.bay;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.*;
import org.junit.Test;

public class MainTest {
  /**
   * Swaps standard input and output around one server run; main waits up to a minute for scheduled
   * tasks, so delayed messages are captured before output is restored.
   */
  static String run(String lines) throws Exception {
    PrintStream out = System.out;
    ByteArrayOutputStream b = new ByteArrayOutputStream();
    System.setIn(new ByteArrayInputStream(lines.getBytes()));
    System.setOut(new PrintStream(b));
    try { Bukkit.main(null); } finally { System.setOut(out); }
    return b.toString();
  }

  @Test public void homeIsKeptAcrossRestart() throws Exception {
    Path config = Path.of("plugins/Bay/config.yml");
    Files.deleteIfExists(config);
    assertTrue(run("Steve 0 0 0 .home\nSteve 10.5 70 -3.2 .sethome\n").contains("You have not set a home!"));
    // The z of -3.2 is saved as -4 because block coordinates round down, not toward zero; 10.5
    // likewise becomes 10.
    assertTrue(Files.readString(config).contains(".z=-4"));
    // A second main call builds a new server and plugin, so the home can only come from the saved
    // config file.
    String o = run("Steve 0 0 0 .HOME\n");
    assertTrue(o.contains("teleported to Location[getWorld=World[getName=world], x=10.0, y=70.0, z=-4.0]"));
    assertTrue(o.contains("You have been sent home!"));
  }

  @Test public void spawn() throws Exception {
    String o = run("Steve 5 5 5 .spawn\n");
    assertTrue(o.contains("x=0.0, y=64.0, z=0.0]") && o.contains("You have been sent to spawn!"));
  }

  @Test public void suicide() throws Exception {
    String o = run("Steve 5 5 5 .Suicide\n");
    assertTrue(o.contains("damage 99999.0") && o.contains("You gave up on the world!"));
  }

  @Test public void help() throws Exception {
    String o = run("Steve 5 5 5 .help\n");
    assertEquals(5, o.lines().count());
    assertTrue(o.contains(".suicide" + ChatColor.WHITE + " - Give up on the world"));
  }

  @Test public void commandsReachEveryPlayer() throws Exception {
    String o = run("Steve 0 0 0 Commands?\nSteve 0 0 0 .homes\nAlex 0 0 0 any commands?\nSteve 0 0 0 commands? no\n");
    assertTrue(o.contains("[Alex] [Server] Use .help for commands!"));
    assertEquals(4, o.lines().count());
  }
}
