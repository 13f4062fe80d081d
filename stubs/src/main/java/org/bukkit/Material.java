// Bukkit API stand-in: the items a player can eat here.
package org.bukkit;

public enum Material { CARROT, GOLDEN_CARROT }
