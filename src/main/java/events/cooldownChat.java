/*
 * Rate-limits chat for non-operators. A player's first message puts their UUID into a shared list
 * and schedules its removal. Any message sent while the UUID is still listed is cancelled and
 * answered with a spam alert. Players without server.rank wait four seconds and players with it
 * wait two. Both handlers share one list, and their permission tests exclude each other, so
 * exactly one of them acts on a given non-operator's message.
 */
package events;

import com.zaltedor.Main;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/*
 * 
 * 	  cooldownChat.java
  This class sets the Cooldown for chat messages.
  

 */
public class cooldownChat implements Listener {
	/**
	 * These are seconds, multiplied by 20 because the scheduler counts in ticks. The value 4 gives
	 * an 80-tick delay and 2 gives a 40-tick delay.
	 */
	final int timeleft = 4;
	final int timeleft2 = 2;
	ArrayList<UUID> haveCooldowns = new ArrayList<UUID>();
	ArrayList<UUID> haveCooldowns2 = new ArrayList<UUID>();

	@EventHandler
	public void onChat(PlayerChatEvent e){
		//Player
		final Player p = e.getPlayer();
		
		if(!p.isOp() && 
				(!p.hasPermission("server.rank")))
		{
			// A listed UUID means the last accepted message was sent less than the cooldown ago. A
			// rejected message adds no entry and schedules nothing, so the timer is not restarted.
			if(haveCooldowns.contains(p.getUniqueId())){
				
				e.setCancelled(true);
				onChat3(e);
				return;}
			else{
				
				haveCooldowns.add(p.getUniqueId());


				
				// The removal task runs on the server's main thread and clears only this player's
				// entry once the delay has passed.
				Main.getPlugin().getServer().getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {

					@Override
					public void run() {
						haveCooldowns.remove(p.getUniqueId());
					}

				}, timeleft*20);
								//Cooldown				^TICK^ 20 TICK = 1 Second
			}
		}
	}
	
	
	
	@EventHandler
	public void onChat2(PlayerChatEvent e){
		//Player
		final Player p = e.getPlayer();
		
		if(!p.isOp() && 
				p.hasPermission("server.rank"))
		{
			if(haveCooldowns.contains(p.getUniqueId())){
				
				e.setCancelled(true);
				onChat3(e);
				return;}
			else{
				
				haveCooldowns.add(p.getUniqueId());


				
				Main.getPlugin().getServer().getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {

					@Override
					public void run() {
						haveCooldowns.remove(p.getUniqueId());
					}

				}, timeleft2*20);
								//Cooldown				^TICK^ 20 TICK = 1 Second
			}
		}
	}
	
	
	
	/**
	 * Always sends the warning first, on every rejected message. It then keeps a separate list
	 * that holds a UUID for 40 ticks after the first rejection.
	 */
	public void onChat3(PlayerChatEvent e)
	{
		e.getPlayer().sendMessage("§4[Alert] §cThe more you spam the longer until you can talk! Wait more seconds.");
		final Player p = e.getPlayer();

		
		if(!p.isOp())
		{
			if(haveCooldowns2.contains(p.getUniqueId())){
				
				e.setCancelled(true);
				return;}
			else{
				
				haveCooldowns2.add(p.getUniqueId());


				
				Main.getPlugin().getServer().getScheduler().scheduleSyncDelayedTask(Main.getPlugin(), new Runnable() {

					@Override
					public void run() {
						haveCooldowns2.remove(p.getUniqueId());
					}

				}, timeleft2*20);
				//Cooldown				^TICK^ 20 TICK = 1 Second
			}
		}
		
		
	}
	
	
}
