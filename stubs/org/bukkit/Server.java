// Stand-in for Bukkit's Server and plugin manager: a console server that runs Main.
package org.bukkit;

import com.gmail.hostilegamer15.Main;
import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;

public class Server {
	final List<Listener> listeners = new ArrayList<>();
	final Map<String, Player> players = new HashMap<>();
	final CommandSender console = new CommandSender("CONSOLE");
	final Main plugin = new Main();

	public Server() {
		console.op = true;
		plugin.server = this;
		plugin.configFile = new File("plugins/JoinLeaveMessages/config.yml");
		plugin.onEnable();
	}

	/**
	 * Returns the server itself, where Bukkit returns a separate PluginManager object.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, which ties each listener to its plugin.
	 */
	public void registerEvents(Listener listener, Main plugin) {
		listeners.add(listener);
	}

	public void console(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words.length < 2) return;
		Player player = players.computeIfAbsent(words[0], Player::new);
		String what = words[1].toLowerCase();
		if (what.equals("op")) player.op = true;
		else if (what.equals("join") || what.equals("quit")) {
			PlayerEvent event = what.equals("join") ? new PlayerJoinEvent() : new PlayerQuitEvent();
			event.player = player;
			for (Listener listener : listeners)
				for (Method method : listener.getClass().getMethods())
					if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
						method.invoke(listener, event);
			System.out.println(event.message);
		} else if (what.equals("/jlmjoin") || what.equals("/jml"))
			plugin.onCommand(words[0].equals("CONSOLE") ? console : player, () -> "jlmjoin", words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) server.console(line);
	}
}
