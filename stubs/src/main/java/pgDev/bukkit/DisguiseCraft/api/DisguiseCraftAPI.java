// DisguiseCraft stand-in: keeps each player's disguise and prints what the player looks like.
package pgDev.bukkit.DisguiseCraft.api;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.Player;
import pgDev.bukkit.DisguiseCraft.disguise.Disguise;

public class DisguiseCraftAPI {
	private final Map<String, Disguise> disguises = new HashMap<String, Disguise>();
	private int lastID;

	public int newEntityID() { return ++lastID; }

	public boolean isDisguised(Player player) { return disguises.containsKey(player.getName()); }

	public void disguisePlayer(Player player, Disguise disguise) {
		if (!isDisguised(player)) changePlayerDisguise(player, disguise);
	}

	/**
	 * Stores the disguise by player name and prints it, whereas DisguiseCraft changes how the
	 * player appears to others.
	 */
	public void changePlayerDisguise(Player player, Disguise disguise) {
		disguises.put(player.getName(), disguise);
		System.out.println(player.getName() + " now looks like " + disguise);
	}

	public void undisguisePlayer(Player player) {
		disguises.remove(player.getName());
		System.out.println(player.getName() + " now looks like a player");
	}
}
