// Stand-in for the Bukkit server: a console that loads a plug-in and runs commands.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
	private static final CommandSender console = new CommandSender("CONSOLE", List.of());
	private static final Map<String, Player> players = new LinkedHashMap<>();

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	/**
	 * Unlike a real server, this reads commands from standard input. `join name perms…` adds a
	 * player, `name /cmd` runs the command as that player, and other lines run as the console.
	 * `stop` or end of input disables the plug-in.
	 */
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = JavaPlugin.load(new File(args[0]));
		plugin.onEnable();
		Scanner input = new Scanner(System.in);
		for (String line; input.hasNextLine() && !(line = input.nextLine()).equals("stop");) {
			String[] words = line.split(" ");
			CommandSender sender = players.get(words[0]);
			if (words[0].equals("join")) {
				players.put(words[1], new Player(words[1], Arrays.asList(words).subList(2, words.length)));
				continue;
			}
			if (sender != null && line.startsWith(words[0] + " /")) {
				words = line.substring(words[0].length() + 2).split(" ");
			} else {
				sender = console;
			}
			Command command = plugin.getCommand(words[0]);
			if (command == null) {
				sender.sendMessage("Unknown command.");
			} else {
				command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}
}
