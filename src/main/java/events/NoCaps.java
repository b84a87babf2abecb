package events;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/*
		NoCaps.java
  This class transforms capsslocks to lowercase.

 */
public class NoCaps implements Listener {

	@EventHandler
	public void chat(AsyncPlayerChatEvent e) {
		//Player Stops Speaking in All Caps.
		e.setMessage(e.getMessage().toLowerCase());
		String msg = e.getMessage().trim();
		// Assumes the trimmed message has at least one character. The whole text was lowercased
		// first, so only the first letter is raised back.
		e.setMessage(String.valueOf(msg.charAt(0)).toUpperCase() + msg.substring(1));
		
	}
	
}
