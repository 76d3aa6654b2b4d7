// Stand-in for the Bukkit API: only the colours the plugins use.
package org.bukkit;

public enum ChatColor {
	DARK_AQUA('3'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), WHITE('f');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
