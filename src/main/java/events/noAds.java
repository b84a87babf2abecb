/*
 * Blocks chat from non-operators that looks like a server or web address. The message is
 * cancelled, and the sender gets the configured Ads-Message with & color codes translated.
 */
package events;

import com.zaltedor.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/*
		noAds.java
  This class set filter on ads in chat. Stops Advertising Adaptively.

 */
public class noAds implements Listener {
	@EventHandler
	public void OnPlayerChat(PlayerChatEvent e){

		//Player
		Player p = e.getPlayer();

		// A single matching pattern is enough, so broad patterns also catch ordinary text. A lone
		// colon blocks "note: hi", and "dot" blocks "anecdote". The entry ".co" already covers
		// ".com". The text is lowercased first, so "PLAY.EXAMPLE" matches "play.".
		if (!p.isOp() && //Not OP Player
				(
						//List of Words 
						e.getMessage().toLowerCase().contains(".org") ||
						e.getMessage().toLowerCase().contains(".com")||
						e.getMessage().toLowerCase().contains(".net") ||
						e.getMessage().toLowerCase().contains(".co") ||
						e.getMessage().toLowerCase().contains("dot") ||
						e.getMessage().toLowerCase().contains(":") ||
						e.getMessage().toLowerCase().contains(",org") ||
						e.getMessage().toLowerCase().contains(",com")||
						e.getMessage().toLowerCase().contains(",net") ||
						e.getMessage().toLowerCase().contains(",co") ||
						e.getMessage().toLowerCase().contains("play.") ||
						//Advanced
						e.getMessage().toLowerCase().contains(".gg") ||
						e.getMessage().toLowerCase().contains("pvp.") ||
						e.getMessage().toLowerCase().contains("mc.") ||
						e.getMessage().toLowerCase().contains("mc-") ||
						e.getMessage().toLowerCase().contains(".eu") ||
						e.getMessage().toLowerCase().contains("hub.") ||
						e.getMessage().toLowerCase().contains("hub.")
					)
			)
		{

			//Cancel Chat.
			e.setCancelled(true);
			//CustomMessage
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("Ads-Message")));

		}
	}



}
