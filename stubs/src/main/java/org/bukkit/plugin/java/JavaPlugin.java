// Stand-in for Bukkit's JavaPlugin: commands and config, as the server hands them on.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {

	private static JavaPlugin plugin;
	private Map<String, Object> commands;
	private FileConfiguration config;

	public void init(Map<String, Object> commands, FileConfiguration config) {
		plugin = this;
		this.commands = commands;
		this.config = config;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public static <T extends JavaPlugin> T getPlugin(Class<T> type) {
		// Gives the single plugin set by init; Bukkit finds it by class.
		return type.cast(plugin);
	}

	public Command getCommand(String name) {
		return (Command) commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		config.save();
	}

}
