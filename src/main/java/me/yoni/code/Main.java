/*
 * Plugin entry point: it registers the /motd executor and the ping listener, then writes the
 * default config to disk. Each static accessor reaches the loaded instance through getPlugin and
 * works directly on its config. Setters save after every change, so values persist across
 * restarts.
 */
package me.yoni.code;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	
	public static Main main;

	@Override
	public void onEnable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.GREEN+"BetterWhitelist - ON!");
		this.getCommand("motd").setExecutor(new Command());
		Bukkit.getServer().getPluginManager().registerEvents(new Listeners(), this);
		// copyDefaults(true) copies the bundled config.yml defaults into the live config, so
		// saveConfig writes keys such as motd and enable even on first run.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		
	
	}

	@Override
	public void onDisable() {
		Bukkit.getServer().getConsoleSender().sendMessage(ChatColor.RED+"BetterWhitelist - OFF!");
	
	}
	
	/**
	 * JavaPlugin.getPlugin looks up the instance the server loaded for this class.
	 */
	public static Main getPlugin() {
		return Main.getPlugin(Main.class);
	}
	
	public static String getWhitelistMOTD() {
		String msg = getPlugin().getConfig().getString("whitelist-motd");
		msg.replaceAll("&","§");
		return msg.replaceAll("&","§").replaceAll("<newline>", "\n");
	}
	
	public static String getMOTD() {
		String msg = getPlugin().getConfig().getString("motd");
		// Example: stored "&aHi<newline>there" becomes "§aHi\nthere", a coloured two-line MOTD;
		// the stored text itself keeps the raw & codes.
		return msg.replaceAll("&","§").replaceAll("<newline>", "\n");
	}
	
	public static void setEnable(boolean enable) {
		getPlugin().getConfig().set("enable", enable);
		getPlugin().saveConfig();
	}
	
	public static void setWhitelistMotd(String msg) {
		getPlugin().getConfig().set("whitelist-motd", msg);
		getPlugin().saveConfig();
	}
	
	public static void setMotd(String msg) {
		getPlugin().getConfig().set("motd", msg);
		getPlugin().saveConfig();
	}
	
	public static String getNoPermissionMessage() {
		String msg = getPlugin().getConfig().getString("no-perm-message");
		msg.replaceAll("&","§");
		return msg.replaceAll("&","§");
	}
	
	public static boolean isEnable() {
		// A missing enable key reads as false.
		return getPlugin().getConfig().getBoolean("enable");
	}
	
}
