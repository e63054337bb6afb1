/*
 * On each server list ping, replaces the shown MOTD with the whitelist message if the server
 * whitelist is on, otherwise the normal one, unless the enable flag is false.
 */
package me.yoni.code;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.server.ServerListPingEvent;

public class Listeners implements Listener{
	
	@EventHandler
	public void ping(ServerListPingEvent e) {
		if(!Main.isEnable()) return;
		if(Bukkit.getServer().hasWhitelist()) {
			e.setMotd(Main.getWhitelistMOTD());
		} else {
			e.setMotd(Main.getMOTD());
		}
	}

}
