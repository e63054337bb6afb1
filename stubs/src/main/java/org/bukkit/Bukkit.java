// Stand-in for Bukkit's Bukkit: hands on the stand-in server.
package org.bukkit;

public class Bukkit {

	static Server server;

	public static Server getServer() {
		return server;
	}

}
