// Bukkit API stand-in.
package org.bukkit.command;

import org.bukkit.Server;

/**
 * Keeps only four of the methods a Bukkit CommandSender offers.
 */
public interface CommandSender {
	String getName();
	Server getServer();
	boolean hasPermission(String name);
	void sendMessage(String message);
}
