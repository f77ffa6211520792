// Bukkit stand-in: the server, running Main on the argument lines.
package org.bukkit;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.nerg.vanish.Main;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {
	static Map<String, Player> online = new LinkedHashMap<>();
	static Main listener;

	public static PluginManager getPluginManager() {
		// This registerEvents only stores the listener, cast to Main, and ignores the plugin,
		// unlike Bukkit.
		return (l, plugin) -> listener = (Main)l;
	}
	public static Collection<Player> getOnlinePlayers() {
		return online.values();
	}
	public static void main(String[] lines) {
		Main main = new Main();
		main.onEnable();
		for(String line : lines) {
			String[] w = line.split(" ");
			if(w[0].equals("join")) {
				Player p = new Player(w[1], List.of(w).subList(2, w.length));
				online.put(w[1], p);
				listener.onJoin(() -> p);
			} else {
				main.onCommand(online.containsKey(w[0]) ? online.get(w[0]) : System.out::println, () -> w[1], w[1], new String[0]);
			}
		}
		main.onDisable();
	}
}
