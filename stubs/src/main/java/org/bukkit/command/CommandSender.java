// Stand-in for the Bukkit server: the console or a player.
package org.bukkit.command;

import java.util.List;

public class CommandSender {
	private final String name;
	private final List<String> permissions;

	public CommandSender(String name, List<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	/**
	 * Op here is just an `op` entry in the permission list.
	 */
	public boolean isOp() {
		return permissions.contains("op");
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}
}
