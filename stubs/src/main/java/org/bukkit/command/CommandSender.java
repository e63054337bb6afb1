// Stand-in for Bukkit's CommandSender: the console, with every permission, or a player with none.
package org.bukkit.command;

public class CommandSender {

	private final boolean console;

	public CommandSender(boolean console) {
		this.console = console;
	}

	public void sendMessage(String message) {
		System.out.println(message);
	}

	public boolean hasPermission(String permission) {
		return console;
	}

}
