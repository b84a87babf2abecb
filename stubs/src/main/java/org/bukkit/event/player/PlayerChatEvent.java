/* Stand-in for the Bukkit API: a chat message, fired by the stand-in server. */
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent extends PlayerEvent {
	public PlayerChatEvent(Player player, String message) {
		super(player, message);
	}
}
