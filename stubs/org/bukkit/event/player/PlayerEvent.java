// Stand-in for Bukkit's PlayerEvent, with the message the server prints.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEvent {
	public Player player;
	public String message;

	public Player getPlayer() {
		return player;
	}
}
