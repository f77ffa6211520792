/*
 * Hides a player from everyone online on command and keeps them hidden from players who join
 * later. onCommand checks that the sender is a player with the right permission, then calls
 * vanishPlayer or unvanishPlayer. Those methods change visibility for all online players and
 * update the shared vanished list, which onJoin reads.
 */
package me.nerg.vanish;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	
	 /**
	  * Players currently hidden; isVanished checks membership and onJoin walks it for each
	  * newcomer.
	  */
	 ArrayList<Player> vanished = new ArrayList<>();
	 
	 public void onEnable() {
		 // Without this registration onJoin never runs, so players who join later could see
		 // vanished players.
		 Bukkit.getPluginManager().registerEvents(this, this);
		 System.out.println("xLiteMc-Vanish is now enabled!");
	 }
	 public void onDisable() {
		 System.out.println("xLiteMc-Vanish is now disabled.");
	  }
	  @EventHandler
	  public void onJoin(PlayerJoinEvent e) {
		  Player player = e.getPlayer();
		  for(Player v : vanished) {
			  player.hidePlayer(v);
		  }
	  }
	  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		  if(!(sender instanceof Player)) {
			  sender.sendMessage("Only players can use CompletelyVanish commands!");
			  return true;
		  }
		  Player p = (Player)sender;
		  // A sender lacking the permission gets no message at all.
		  if((cmd.getName().equalsIgnoreCase("v") || cmd.getName().equalsIgnoreCase("vanish")) && (p.hasPermission("xLiteMc.vanish"))) {
			  vanishPlayer(p);
		  }
		  if((cmd.getName().equalsIgnoreCase("unvanish") || cmd.getName().equalsIgnoreCase("uv")) && (p.hasPermission("xLiteMc.UnVanish"))) {
			  unvanishPlayer(p);
		  }
		  
		  
		return false;
	  }
	  
	  public void vanishPlayer(Player p) {
		  if(isVanished(p)) {
			  p.sendMessage("§8┃ §axLiteMc §8┃ §aYou are already vanished!");
			  return;
		  }
		  p.sendMessage("§8┃ §axLiteMc §8┃ §aYou are now COMPLETELY vanished from the server.");
		  for(Player players : Bukkit.getOnlinePlayers()) {
				players.hidePlayer(p);
		  }
		  // The isVanished check above keeps the same player from being added twice.
		  vanished.add(p);
		  
	  }
	  public void unvanishPlayer(Player p) {
		  if(!isVanished(p)) {
			  p.sendMessage("§8┃ §axLiteMc §8┃ §cYou are already UnVanish!");
			  return;
		  }
		  p.sendMessage("§8┃ §axLiteMc §8┃ §aYou are now UnVanish.");
		  for(Player players : Bukkit.getOnlinePlayers()) {
				players.showPlayer(p);
		  }
		  vanished.remove(p);
		  
	  }
	  
	  public boolean isVanished(Player p) {
		  if(vanished.contains(p)) {
			  return true;
		  }
		return false;
		  
	  }

}
