// Bukkit API stand-in: a colour prints as the section sign and its code letter.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), RED('c'), YELLOW('e');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
