// Stand-in for a Minecraft server and Bukkit's Server: loads one plug-in and runs its console.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final CommandSender console = new CommandSender(true);
	private final PluginManager pluginManager = new PluginManager();
	private JavaPlugin plugin;
	private boolean whitelist;

	public static void main(String[] args) throws Exception {
		new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()), new File("plugins")).console(new BufferedReader(new InputStreamReader(System.in)));
	}

	public Server(ClassLoader loader, File plugins) throws Exception {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		Map<String, Object> commands = (Map<String, Object>) description.get("commands");
		commands.replaceAll((name, value) -> new Command());
		Bukkit.server = this;
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		plugin.init(commands, new FileConfiguration(new File(plugins, description.get("name")+"/config.yml"), loader.getResourceAsStream("config.yml")));
		plugin.onEnable();
	}

	public void console(BufferedReader in) throws Exception {
		for(String line; (line = in.readLine())!=null && !line.equals("stop");) {
			if(line.startsWith("whitelist ")) {
				whitelist = line.equals("whitelist on");
			} else if(line.equals("ping")) {
				ServerListPingEvent event = new ServerListPingEvent("A Minecraft Server");
				pluginManager.callEvent(event);
				System.out.println("MOTD: "+event.getMotd());
			} else if(!line.isBlank()) {
				// In this stub a / line runs as a player with no permission at all, even ones
				// Bukkit grants by default.
				CommandSender sender = line.startsWith("/") ? new CommandSender(false) : console;
				String[] words = line.replaceFirst("^/", "").split(" ");
				Command command = plugin.getCommand(words[0]);
				if(command==null) {
					sender.sendMessage("Unknown command.");
				} else {
					// The executor's result is dropped; Bukkit sends the usage text when it
					// returns false.
					command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
				}
			}
		}
		plugin.onDisable();
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public boolean hasWhitelist() {
		return whitelist;
	}

}
