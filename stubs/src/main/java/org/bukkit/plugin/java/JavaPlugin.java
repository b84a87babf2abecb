/* Stand-in for the Bukkit API: the base class of a plugin's main class. */
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final FileConfiguration config = new FileConfiguration();
	private Server server;
	private PluginDescriptionFile description;
	private File configFile;

	/** Called by the server after the constructor, before onEnable. */
	public final void init(Server server, PluginDescriptionFile description, File dataFolder) throws IOException {
		this.server = server;
		this.description = description;
		configFile = new File(dataFolder, "config.yml");
		if (configFile.exists()) {
			config.load(configFile);
		}
	}

	public void onEnable() {
	}

	@Override
	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * A failed save throws UncheckedIOException in this stub, whereas Bukkit's saveConfig logs the
	 * error and returns.
	 */
	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}
}
