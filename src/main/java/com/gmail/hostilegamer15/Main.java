/*
 * Replaces the server's player join and quit broadcasts with templates from the plugin config, and
 * handles a command that shows help text or reloads that config. On enable it seeds default
 * templates, writes any missing ones to the config file and reloads it. The command handler and
 * both listeners read the loaded config on each use, turning every '&' into the section sign and
 * %player% into the relevant name.
 */
package com.gmail.hostilegamer15;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("jlmjoin")) {
			// With no arguments a short banner is shown. Only "reload" and "help" are recognised,
			// and anything else falls through to the configured error message.
			if (args.length == 0) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m+----------+"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&bJoin&4Leave&aMessages &8&l// &7Reloads he configuration.yml"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m+----------+"));
				return true;
			} 
			if (args[0].equalsIgnoreCase("reload")) {
				if (sender.hasPermission("jml.reload")) {
					reloadConfig();
					// The confirmation is read after reloadConfig, so edits to its text in the
					// file show at once.
					String message = getConfig().getString("Reloadconfig").replaceAll("&", "§").replaceAll("%player%", sender.getName());
					sender.sendMessage(message);
					return true;
				}
				if (!sender.hasPermission("jml.reload")) {
					String message = getConfig().getString("NoPermission").replaceAll("&", "§").replaceAll("%player%", sender.getName());
					sender.sendMessage(message);
					return true;
				}
			}
			if (args[0].equalsIgnoreCase("help")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m+----------+"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8&l// &bJoin&4Leave&aMessages\\"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&8/&fJML reload &8&l// &7Reloads he configuration.yml"));
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', "&6&m+----------+"));
				return true;
			} 
			// Reached for unrecognised subcommands; for example "/jlmjoin foo" gets the
			// Errormessage template.
			String message = getConfig().getString("Errormessage").replaceAll("&", "§").replaceAll("%player%", sender.getName());
			sender.sendMessage(message);
			return true;
		}
		// Returning false for other command names lets Bukkit show that command's usage text.
		return false;
	}

	public void onEnable() {
		getServer().getPluginManager().registerEvents(this, this);
		getConfig().addDefault("Join", "&8[&a+&8] &7The &4&lPLAYER &a&n%player% &7is now &4&lONLINE &8(&c!&8)");
		getConfig().addDefault("Quit", "&8[&4=&8] &7The &4&lPLAYER &a&n%player% &7is now &4&lOFFLINE &8(&c!&8)");
		getConfig().addDefault("Errormessage", "&cUse &9/Jml help &7To get help.");
		getConfig().addDefault("NoPermission", "&cNo Permission.");
		getConfig().addDefault("Reloadconfig", "&aReloaded the config.");
		// copyDefaults fills only keys absent from the file, so saveConfig adds missing templates
		// while keeping existing edits.
		getConfig().options().copyDefaults(true);
		saveConfig();
		reloadConfig();
		getServer().getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// For example "&7%player%" for a player named Steve becomes "§7Steve".
		String message = getConfig().getString("Join").replaceAll("&", "§").replaceAll("%player%", p.getName());
		e.setJoinMessage(message);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		String message = getConfig().getString("Quit").replaceAll("&", "§").replaceAll("%player%", p.getName());
		e.setQuitMessage(message);
	}
}
