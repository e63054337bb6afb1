// Stand-in for Bukkit's ChatColor: each colour reads as its chat code.
package org.bukkit;

public enum ChatColor {
	GREEN, RED, GRAY, RESET;

	@Override
	public String toString() {
		return "\u00a7"+"ac7r".charAt(ordinal());
	}

}
