/*
 * Starts the chat filters. On enable it stores itself in static fields for the listeners,
 * registers the swearing, caps, cooldown and advertising listeners, prints the plugin name and
 * version to the console, and writes the two default alert texts into the config that the
 * listeners later read.
 */
package com.zaltedor;

import events.NoCaps;
import events.NoSwearing;
import events.cooldownChat;
import events.noAds;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

/*
 	This is the Config and Plugin Enable Class

 */
public class Main extends JavaPlugin implements Listener {

	private static Plugin plugin;
	private static Main instance;
	  
	  /**
	   * Runs during construction, before onEnable, so the defaults added in onEnable land in the
	   * object this call returned.
	   */
	  FileConfiguration config = getConfig();
	  
		public void onEnable() {
			
			plugin = this;
			instance = this;
			
			ConsoleCommandSender console = getServer().getConsoleSender();
			//Enable Events
			Bukkit.getServer().getPluginManager().registerEvents(new NoSwearing(), this);
			Bukkit.getServer().getPluginManager().registerEvents(new NoCaps(), this);
			Bukkit.getServer().getPluginManager().registerEvents(new cooldownChat(), this);
			Bukkit.getServer().getPluginManager().registerEvents(new noAds(), this);
			
			
			//Plugin Info on Start
			console.sendMessage("");
			console.sendMessage(ChatColor.GOLD+"-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
			console.sendMessage("");
			console.sendMessage(ChatColor.YELLOW+this.getDescription().getName());
			console.sendMessage(ChatColor.YELLOW+"Version "+this.getDescription().getVersion());
			console.sendMessage("");
			console.sendMessage(ChatColor.GOLD+"-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-");
			console.sendMessage("");
			
			
			
			 final String AlertMessage = "&4[Alert] &cSomething in your message was not acceptable in the chat. Don't say it again.";
			 final String AdsMessage = "&4[Alert] &cDo not advertise in chat anymore.";
			 
			 
			 
			config.addDefault("Alert-Message", AlertMessage);
			config.addDefault("Ads-Message", AdsMessage);
			// With copyDefaults on, saveConfig writes both keys into config.yml when they are
			// missing and keeps values an admin already set. The listeners look them up by these
			// exact keys.
			config.options().copyDefaults(true);
			saveConfig();

			
		}
		
		/**
		 * Holds null until onEnable has run. The listeners call it only from event handlers, which
		 * are registered after the field is set.
		 */
		public static Plugin getPlugin() {
		    return plugin; 
		}
	
	
	
}
