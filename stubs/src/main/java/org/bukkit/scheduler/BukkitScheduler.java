/* Stand-in for the Bukkit API: runs tasks a number of ticks later; the server calls tick() 20 times a second. */
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private record Task(long due, Runnable task) {
	}

	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		tasks.add(new Task(currentTick + delay, task));
	}

	/** One tick: runs, once, each task whose delay has passed. */
	public void tick() {
		currentTick++;
		List<Task> due = new ArrayList<>();
		tasks.removeIf(task -> task.due() <= currentTick && due.add(task));
		due.forEach(task -> task.task().run());
	}
}
