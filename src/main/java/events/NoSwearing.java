/*
 * Censors chat from non-operators. When the lowercased message holds any listed word, the message
 * is cancelled and the sender alone gets the configured Alert-Message, with & color codes turned
 * into Minecraft color codes. Any message containing "grass" is let through whole, even if it also
 * holds another listed word. The alert text depends on Main having run onEnable first, since that
 * is where the Alert-Message default is written.
 */
package events;

import com.zaltedor.Main;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/*
		NoSwearing.java
  This class  Censors Chat adaptively.

 */
public class NoSwearing implements Listener {
	@EventHandler
	public void OnPlayerChat(PlayerChatEvent e){

		//Player
		Player p = e.getPlayer();

		// Operators skip the filter. Each entry is tested with contains on the lowercased text, so
		// a match can sit anywhere, even inside a longer word. Short entries such as "ass",
		// "tit" and "lag" therefore match many ordinary words. Repeated entries, and longer forms
		// of a shorter entry such as "lagging" after "lag", never change the result. The message
		// is lowercased anew for every entry.
		if (!p.isOp() && //Not OP Player
				(
						//List of Words 
						e.getMessage().toLowerCase().contains("lag") ||
						e.getMessage().toLowerCase().contains("fuck") ||
						e.getMessage().toLowerCase().contains("fack") ||
						e.getMessage().toLowerCase().contains("f@ck") ||
						e.getMessage().toLowerCase().contains("fck") ||
						e.getMessage().toLowerCase().contains("f(u)ck") ||
						e.getMessage().toLowerCase().contains("lagging") ||
						//Advanced
						e.getMessage().toLowerCase().contains("f(uc)k") ||
						e.getMessage().toLowerCase().contains("f(uck)") ||
						e.getMessage().toLowerCase().contains("(fuc)k") ||
						e.getMessage().toLowerCase().contains("(fu)ck") ||
						e.getMessage().toLowerCase().contains("shit") ||
						e.getMessage().toLowerCase().contains("$hit") ||
						e.getMessage().toLowerCase().contains("sh1t") ||
						e.getMessage().toLowerCase().contains("shi(t)") ||
						e.getMessage().toLowerCase().contains("sh!t") ||
						e.getMessage().toLowerCase().contains("sshit") ||
						e.getMessage().toLowerCase().contains("ssshit") ||
						e.getMessage().toLowerCase().contains("ass") ||
						e.getMessage().toLowerCase().contains("a$$") ||
						e.getMessage().toLowerCase().contains("bitch") ||
						e.getMessage().toLowerCase().contains("biatch") ||
						e.getMessage().toLowerCase().contains("bich") ||
						//Advanced
						e.getMessage().toLowerCase().contains("bitc") ||
						e.getMessage().toLowerCase().contains("bit(ch)") ||
						e.getMessage().toLowerCase().contains("b(it)ch") ||
						e.getMessage().toLowerCase().contains("bit$h") ||
						e.getMessage().toLowerCase().contains("(b)itch") ||
						//Advanced 
						e.getMessage().toLowerCase().contains("blowjob") ||
						e.getMessage().toLowerCase().contains("blow job") ||
						e.getMessage().toLowerCase().contains("blovjob") ||
						e.getMessage().toLowerCase().contains("blov job") ||
						e.getMessage().toLowerCase().contains("blowwjob") ||
						e.getMessage().toLowerCase().contains("boner") ||
						e.getMessage().toLowerCase().contains("bo ner") ||
						e.getMessage().toLowerCase().contains("bone") ||
						e.getMessage().toLowerCase().contains("bullshit") ||
						//Advanced
						e.getMessage().toLowerCase().contains("bull$hit") ||
						e.getMessage().toLowerCase().contains("bulshit") ||
						e.getMessage().toLowerCase().contains("cock") ||
						e.getMessage().toLowerCase().contains("cocks") ||
						e.getMessage().toLowerCase().contains("cum") ||
						e.getMessage().toLowerCase().contains("cum") ||
						e.getMessage().toLowerCase().contains("cunt") ||
						e.getMessage().toLowerCase().contains("cun") ||
						e.getMessage().toLowerCase().contains("dick") ||
						e.getMessage().toLowerCase().contains("dic") ||
						e.getMessage().toLowerCase().contains("dildo") ||
						e.getMessage().toLowerCase().contains("dildos") ||
						e.getMessage().toLowerCase().contains("fag") ||
						e.getMessage().toLowerCase().contains("gay") ||
						//Advanced
						e.getMessage().toLowerCase().contains("gay") ||
						e.getMessage().toLowerCase().contains("g@y") ||
						e.getMessage().toLowerCase().contains("handjob") ||
						e.getMessage().toLowerCase().contains("jerk") ||
						e.getMessage().toLowerCase().contains("kunt") ||
						e.getMessage().toLowerCase().contains("cunt") ||
						e.getMessage().toLowerCase().contains("lesbian") ||
						//Advanced
						e.getMessage().toLowerCase().contains("lesbi@n") ||
						e.getMessage().toLowerCase().contains("motherfucker") ||
						e.getMessage().toLowerCase().contains("mother fucker") ||
						e.getMessage().toLowerCase().contains("nigg") ||
						e.getMessage().toLowerCase().contains("negro") ||
						e.getMessage().toLowerCase().contains("nigster") ||
						e.getMessage().toLowerCase().contains("niglet") ||
						e.getMessage().toLowerCase().contains("penis") ||
						e.getMessage().toLowerCase().contains("piss") ||
						e.getMessage().toLowerCase().contains("prick") ||
						e.getMessage().toLowerCase().contains("puto") ||
						e.getMessage().toLowerCase().contains("pussy") ||
						e.getMessage().toLowerCase().contains("slut") ||
						e.getMessage().toLowerCase().contains("tard") ||
						e.getMessage().toLowerCase().contains("testicle") ||
						e.getMessage().toLowerCase().contains("tit") ||
						e.getMessage().toLowerCase().contains("vagina") ||
						//Advanced
						e.getMessage().toLowerCase().contains("v@gina") ||
						e.getMessage().toLowerCase().contains("wank") ||
						e.getMessage().toLowerCase().contains("whore") ||
						e.getMessage().toLowerCase().contains("vhore") ||
						e.getMessage().toLowerCase().contains("whore") ||
						
						e.getMessage().toLowerCase().contains("porn")

					)
				){

			//Cancel Chat.
			if (e.getMessage().toLowerCase().contains("grass")) {return;} 
			// Cancelling keeps the message from reaching the other players. The alert is sent
			// afterwards and only to the sender. The config string is read on every hit, so an
			// edited Alert-Message takes effect once the config is reloaded.
			e.setCancelled(true);
			//CustomMessage
			
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.getPlugin().getConfig().getString("Alert-Message")));

		}
	}



}
