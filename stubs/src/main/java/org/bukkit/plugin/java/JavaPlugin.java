// Stand-in for the Bukkit server: a plug-in, its plugin.yml and config.yml.
package org.bukkit.plugin.java;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	private final Map<String, Command> commands = new HashMap<>();
	private URL defaultConfig;
	private File configFile;
	private Yml description;
	private Yml config;

	public static JavaPlugin load(File jar) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		Yml description = new Yml(loader.findResource("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).getConstructor().newInstance();
		plugin.defaultConfig = loader.findResource("config.yml");
		plugin.configFile = new File(jar.getAbsoluteFile().getParentFile(), description.getString("name") + "/config.yml");
		plugin.description = description;
		plugin.config = new Yml(plugin.configFile.exists() ? plugin.configFile.toURI().toURL() : plugin.defaultConfig);
		return plugin;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		// Gives null unless `plugin.yml` declares the command. Repeated calls return the same
		// `Command`, so its executor persists.
		return description.getString("commands." + name) == null ? null : commands.computeIfAbsent(name, Command::new);
	}

	public Yml getDescription() {
		return description;
	}

	public Yml getConfig() {
		return config;
	}

	public void saveDefaultConfig() {
		if (!configFile.exists()) {
			try (InputStream in = defaultConfig.openStream()) {
				configFile.getParentFile().mkdirs();
				Files.copy(in, configFile.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public static class Yml {
		private final Object values;

		Yml(URL url) throws IOException {
			try (InputStream in = url.openStream()) {
				values = new Yaml().load(in);
			}
		}

		public String getString(String path) {
			Object value = values;
			for (String key : path.split("\\.")) {
				value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
			}
			return value == null ? null : value.toString();
		}

		public String getVersion() {
			return getString("version");
		}

		public Yml options() {
			return this;
		}

		/**
		 * The flag is ignored in this stub, whereas Bukkit's `copyDefaults(true)` copies default
		 * values into the config.
		 */
		public Yml copyDefaults(boolean copyDefaults) {
			return this;
		}
	}
}
