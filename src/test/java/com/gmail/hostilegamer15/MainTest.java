/*
 * Runs the plugin end to end through the console Server stub: it seeds config.yml, captures
 * standard output in a buffer, then feeds sender-and-action lines and compares each printed
 * result.
 */
package com.gmail.hostilegamer15;

import static org.junit.Assert.*;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	final Path config = Paths.get("plugins/JoinLeaveMessages/config.yml");

	/**
	 * Clears the buffer first, so only the output of this one line is returned.
	 */
	String console(Server server, String line) throws Exception {
		out.reset();
		server.console(line);
		return out.toString("UTF-8");
	}

	@Test
	public void jobs() throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, "Join: '&eHi %player%'\nErrormessage: Bad\nNoPermission: Nope\n");
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server server = new Server();
		assertTrue(Files.readString(config).contains("Reloadconfig:"));
		assertEquals("§eHi Steve\n", console(server, "Steve join"));
		assertEquals(3, console(server, "Steve /jml").split("\n").length);
		assertEquals(4, console(server, "Steve /jml help").split("\n").length);
		assertEquals("Bad\n", console(server, "Steve /jml x"));
		assertEquals("Bad\n", console(server, "CONSOLE /jml x"));
		assertEquals("Nope\n", console(server, "Steve /jml reload"));

		// The new file is only seen after a reload, and Steve is opped first because a non-op
		// reload gave NoPermission above.
		Files.writeString(config, "Quit: Bye %player%\nReloadconfig: '&aDone'\n");
		console(server, "Steve op");
		assertEquals("§aDone\n", console(server, "Steve /JLMJOIN reload"));
		assertEquals("Bye Steve\n", console(server, "Steve quit"));
	}
}
