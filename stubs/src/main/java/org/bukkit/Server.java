/*
 * Stand-in for a Bukkit server: loads the plugin jars named on its command line and enables them,
 * then reads chat from standard input, one "NAME MESSAGE" a line, until its end. Chat and the scheduler's
 * 20 ticks a second run on one server thread.
 * The Minecraft server itself is not rebuilt.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final File pluginsFolder;
	private final ConsoleCommandSender console = new ConsoleCommandSender();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	public Server(File pluginsFolder) {
		this.pluginsFolder = pluginsFolder;
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		for (String jar : args) {
			server.load(new File(jar));
		}
		ScheduledExecutorService thread = Executors.newSingleThreadScheduledExecutor();
		thread.scheduleAtFixedRate(server.scheduler::tick, 50, 50, TimeUnit.MILLISECONDS);
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
			for (String line = in.readLine(); line != null; line = in.readLine()) {
				String chat = line;
				thread.submit(() -> server.chat(chat)).get();
			}
		} finally {
			thread.shutdownNow();
		}
	}

	/** Loads a plugin jar (or folder of classes) by its plugin.yml and enables it. */
	public void load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, getClass().getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()));
		plugin.onEnable();
	}

	/** One chat line: NAME, with +op and +PERMISSION parts, then the message; no message, no chat. */
	public void chat(String line) {
		String[] parts = line.split(" ", 2);
		if (parts.length < 2 || parts[1].isBlank()) {
			return;
		}
		Player player = new Player(parts[0]);
		AsyncPlayerChatEvent first = new AsyncPlayerChatEvent(player, parts[1]);
		pluginManager.callEvent(first);
		PlayerChatEvent second = new PlayerChatEvent(player, first.getMessage());
		pluginManager.callEvent(second);
		if (!second.isCancelled()) {
			System.out.println("<" + player.getName() + "> " + second.getMessage());
		}
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}
}
