/*
 * Runs Main through the stub server on a scripted session and compares everything printed, in
 * order, with one expected transcript.
 */
package me.nerg.vanish;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	@Test
	public void vanish() throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Every stub prints to System.out, so capturing it here records the whole session.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Lines of the form "join name perms..." add a player, and any other line is a sender name
		// followed by a command. The transcript expects no output from "b v", because b has no
		// permissions. Because c joins while a is vanished, c is hidden from a at once.
		Bukkit.main(new String[] {"console v", "join b", "b v", "join a xLiteMc.vanish xLiteMc.UnVanish", "a v", "join c", "a vanish", "a uv", "a unvanish"});
		// Each ~ expands to the prefix of a message that a reads. The console line has no prefix
		// because it is printed directly.
		assertEquals("""
				xLiteMc-Vanish is now enabled!
				Only players can use CompletelyVanish commands!
				~aYou are now COMPLETELY vanished from the server.
				b no longer sees a
				a no longer sees a
				c no longer sees a
				~aYou are already vanished!
				~aYou are now UnVanish.
				b sees a
				a sees a
				c sees a
				~cYou are already UnVanish!
				xLiteMc-Vanish is now disabled.
				""".replace("~", "a reads §8┃ §axLiteMc §8┃ §"), out.toString("UTF-8"));
	}
}
