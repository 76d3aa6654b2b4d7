// Stand-in for the Bukkit API: a player of the stand-in server, who acts by printing what happens.
package org.bukkit.entity;

import java.io.PrintStream;
import java.util.Set;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	private final Set<String> permissions;
	private final PrintStream out;
	private double health = 20;
	private boolean banned;

	/** The permission set is the server's own, so permissions granted later apply at once. */
	public Player(String name, Set<String> permissions, PrintStream out) {
		this.name = name;
		this.permissions = permissions;
		this.out = out;
	}

	public String getDisplayName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	@Override
	public void sendMessage(String message) {
		out.println("[to " + name + "] " + message);
	}

	/**
	 * This only prints. Unlike Bukkit, the player stays and can still chat.
	 */
	public void kickPlayer(String reason) {
		out.println(name + " was kicked: " + reason);
	}

	public void setBanned(boolean banned) {
		this.banned = banned;
		if (banned) {
			out.println(name + " was banned");
		}
	}

	public boolean isBanned() {
		return banned;
	}

	public void damage(double amount) {
		health -= amount;
		if (health <= 0) {
			out.println(name + " died");
			health = 20;
		}
	}
}
