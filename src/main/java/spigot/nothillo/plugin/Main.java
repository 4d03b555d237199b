/*
 * Holds the plugin's startup and shutdown logic and keeps its configured text in static fields. On
 * enable it wires the helpop command to its executor. It then reads the prefix, message and
 * permission strings from the config, turning '&' into the '§' color sign, so the command handler
 * can read them without touching the config. It also prints version and shutdown banners to the
 * console.
 */
package spigot.nothillo.plugin;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

import spigot.nothillo.plugin.events.HelpopMessage;

public class Main extends JavaPlugin{
	/**
	 * Set to this instance by ConfigStuff; the command handler uses it to read the admin message
	 * template from the config on each send.
	 */
	public static Main plugin; 
	
		public static String Prefix;
		public static String HelpopCommandPerm;
		public static String HelpopCommandAdminPerm;
		public static String NoPermissions;
		public static String NoConsoleUsage;
		public static String NoArguments;
		public static String SuccessfullySentToAdminMessage;
			
	public void onEnable() {
		registerEvents();
		registerCommands();
		ConfigStuff();
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		
		CommandSender cs = Bukkit.getConsoleSender();
		cs.sendMessage(" ");
		cs.sendMessage("-----------------------------------");
		cs.sendMessage("§6You're Running Version §3" + getDescription().getVersion());
		cs.sendMessage(" ");
		cs.sendMessage("§6Ask Help From Discord §3https://support.example/invite");
		cs.sendMessage("-----------------------------------");
		cs.sendMessage(" ");
	}
	
	public void onDisable() {
		
		CommandSender cs = Bukkit.getConsoleSender();
		cs.sendMessage(" ");
		cs.sendMessage("-----------------------------------");
		cs.sendMessage("§8(§6CustomHelpop§8) §cHas been Disabled.");
		cs.sendMessage("-----------------------------------");
		cs.sendMessage(" ");

	}
	public void registerEvents() {

		
	}

	public void registerCommands() {
		getCommand("helpop").setExecutor(new HelpopMessage());
	
	}
	/**
	 * Runs once during onEnable, so edits to the config file only reach these fields after the
	 * plugin is enabled again.
	 */
	public void ConfigStuff() {
		plugin = this;
		Prefix = getConfig().getString("Messages.Prefix").replace('&', '§');
		NoPermissions = getConfig().getString("Messages.NoPermissions").replace('&', '§');
		NoConsoleUsage = getConfig().getString("Messages.NoConsoleUsage").replace('&', '§');
		NoArguments = getConfig().getString("Messages.NoArguments").replace('&', '§');
		SuccessfullySentToAdminMessage = getConfig().getString("HelpopMessages.SuccessfullySentToAdminMsg").replace('&', '§');
		HelpopCommandPerm = getConfig().getString("Permissions.HelpopCommandPerm").replace('&', '§');
		HelpopCommandAdminPerm = getConfig().getString("Permissions.HelpopCommandAdminPerm").replace('&', '§');
	
	}
}
