// Bukkit stand-in: prints what the player sees.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public record Player(String name, List<String> permissions) implements CommandSender {
	public void sendMessage(String message) {
		System.out.println(name + " reads " + message);
	}
	public boolean hasPermission(String permission) {
		// Only exact list entries count here, while Bukkit also grants permissions through op
		// status and defaults.
		return permissions.contains(permission);
	}
	public void hidePlayer(Player other) {
		System.out.println(name + " no longer sees " + other.name);
	}
	public void showPlayer(Player other) {
		System.out.println(name + " sees " + other.name);
	}
}
