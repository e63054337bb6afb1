/*
 * Handles the /motd command: after a motd.use permission check, it branches on the first argument
 * to show the messages, toggle the enable flag, print help, or store the normal or whitelist MOTD.
 * State lives only in the plugin config, read and written through Main's static accessors. Each
 * setter saves at once, so the ping listener sees changes on the next ping.
 */
package me.yoni.code;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, org.bukkit.command.Command cmd,
			String label, String[] args) {
		// Only the label "motd" is handled; any other label returns false, which makes Bukkit
		// print the command's usage.
		if(label.equalsIgnoreCase("motd")) {
			if(!sender.hasPermission("motd.use")) {
				sender.sendMessage(Main.getNoPermissionMessage());
				return true;
			} else {
				// With no arguments, both messages are shown after Main's colour and line-break
				// conversion, but only while the enable flag is set.
				if(args.length==0) {
					if(!Main.isEnable()) {
						sender.sendMessage(ChatColor.RED+"You must enable the plugin first!");
						sender.sendMessage(ChatColor.RED+"You can do it by typing the command /motd toggle");
						return true;
					}
					sender.sendMessage(ChatColor.GRAY+"MOTD: "+ChatColor.RESET+Main.getMOTD());
					sender.sendMessage(ChatColor.GRAY+"Whitelist-MOTD: "+ChatColor.RESET+Main.getWhitelistMOTD());
					sender.sendMessage(ChatColor.GRAY+"Type /motd help for more information.");
					return true;
				} else if(args[0].equalsIgnoreCase("toggle")) {
					if(Main.isEnable()) {
						sender.sendMessage(ChatColor.RED+"BetterWhitelist off!");
						Main.setEnable(false);
					} else {
						sender.sendMessage(ChatColor.GREEN+"BetterWhitelist on!");
						Main.setEnable(true);
					}
					return true;
				} else if(args[0].equalsIgnoreCase("help")) {
					sender.sendMessage("§7Commands: ");
					sender.sendMessage("§e/motd help §7- to see this menu.");
					sender.sendMessage("§e/motd §7- to see the current motd.");
					sender.sendMessage("§e/motd set <Message> §7- to set new motd for the server.");
					sender.sendMessage("§e/motd whitelist <Message> §7- to set new motd for the server when whitelist is on.");
					sender.sendMessage("§7You can use §e<newline> §7in your message to use the second line of the motd.");
					return true;
				} else if(args[0].equalsIgnoreCase("set")) {
					// Joins every word after "set" with a trailing space, so "set Hello world"
					// stores "Hello world "; with no words it stores an empty string.
					String motd = "";
					for(int i=1;i<args.length;i++) {
						motd=motd+args[i]+" ";
					}
					Main.setMotd(motd);
					sender.sendMessage(ChatColor.GREEN+"You succecfully changed the motd!");
					return true;
				} else if(args[0].equalsIgnoreCase("whitelist")) {
					// Same joining as set, but stored under whitelist-motd.
					String motd = "";
					for(int i=1;i<args.length;i++) {
						motd=motd+args[i]+" ";
					}
					Main.setWhitelistMotd(motd);
					sender.sendMessage(ChatColor.GREEN+"You succecfully changed the whitelist motd!");
					return true;
				}
			}
			// Unrecognised subcommands also return true, so no usage text is shown for them.
			return true;
		}
		return false;
	}

}
