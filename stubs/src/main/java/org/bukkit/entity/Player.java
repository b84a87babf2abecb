/* Stand-in for the Bukkit API: a player, named with its rights as NAME+op+PERMISSION. */
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class Player {
	private final String name;
	private final List<String> rights;

	public Player(String nameAndRights) {
		String[] parts = nameAndRights.split("\\+");
		name = parts[0];
		rights = Arrays.asList(parts).subList(1, parts.length);
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return rights.contains("op");
	}

	/**
	 * Only the listed rights count here, so op grants no permission, unlike Bukkit.
	 */
	public boolean hasPermission(String permission) {
		return rights.contains(permission);
	}

	public UUID getUniqueId() {
		return UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
