/*
 * Handles the helpop command: a player who holds the helpop permission, or is an op, sends a text
 * that is relayed to every online player holding the admin permission or op status. The sender
 * gets a confirmation before the relay, and all wording and permission names come from Main's
 * static fields.
 */
package spigot.nothillo.plugin.events;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import spigot.nothillo.plugin.Main;

public class HelpopMessage implements CommandExecutor {
		
	/**
	 * Console senders get the NoConsoleUsage message and true; every player path ends by returning
	 * true.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.Prefix + " "+  Main.NoConsoleUsage);
			return true;
		}
			Player p = (Player) sender;
			if (cmd.getName().equalsIgnoreCase("helpop")) {
				if (!(sender.hasPermission(Main.HelpopCommandPerm)) && !p.isOp()) {
					sender.sendMessage(Main.Prefix +" "+ Main.NoPermissions);
				} else {
					if (args.length == 0) {
						p.sendMessage(Main.Prefix + " " + Main.NoArguments);
					} else {
						// Joins the arguments with a trailing space after each, e.g. [need, help]
						// gives "need help ", which is trimmed before sending.
						StringBuilder helpop = new StringBuilder();
						for (int i = 0; i < args.length; i++) {
							helpop.append(args[i] + " ");
						}
						p.sendMessage(Main.Prefix + " " + Main.SuccessfullySentToAdminMessage);
						for (Player target : Bukkit.getOnlinePlayers()) {
							
							if (target.hasPermission(Main.HelpopCommandAdminPerm) || target.isOp()) {
								// Placeholders are filled before '&' codes are translated, so '&'
								// codes typed by the player are colored too.
								target.sendMessage(ChatColor
										.translateAlternateColorCodes('&',
												Main.plugin.getConfig().getString("HelpopMessages.MessageToAdmins")
												.replace("%player%", p.getName())
												.replace("%msg%", helpop.toString().trim())));
							}

						}
					}
				}
			}
		return true;

	}
	
}
