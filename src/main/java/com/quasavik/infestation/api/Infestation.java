/*
 * Static helpers that pair DisguiseCraft zombie disguises with an in-memory set of zombie player
 * names. Disguise and membership are changed separately: setZombie and setHuman touch only the
 * disguise, zombiePlayer and removeZombie only the set, so callers invoke one of each. The set is
 * keyed by player name.
 */
package com.quasavik.infestation.api;

import java.util.HashSet;

import org.bukkit.entity.Player;

import pgDev.bukkit.DisguiseCraft.DisguiseCraft;
import pgDev.bukkit.DisguiseCraft.api.DisguiseCraftAPI;
import pgDev.bukkit.DisguiseCraft.disguise.Disguise;
import pgDev.bukkit.DisguiseCraft.disguise.DisguiseType;

public class Infestation {
    /**
     * Fetched once when the class loads, so DisguiseCraft must be available before first use.
     */
    public static DisguiseCraftAPI api = DisguiseCraft.getAPI();
    private static HashSet<String> zombie = new HashSet<String>();
    
    public static void setZombie(Player player) {
		api.disguisePlayer(player, new Disguise(api.newEntityID(), DisguiseType.Zombie));
	}
	
    public static void setHuman(Player player) {
		// Undisguises only a player who is disguised; otherwise nothing happens.
		if (api.isDisguised(player)) {
                api.undisguisePlayer(player);
                return;
            }
	}
	
    /**
     * Replaces an existing disguise instead of stacking a second one; each call takes a fresh
     * entity ID.
     */
    public static void setTo(Player player, DisguiseType type) {
		if (api.isDisguised(player)) {
			api.changePlayerDisguise(player,new Disguise(api.newEntityID(), type));
		}
		else
			api.disguisePlayer(player, new Disguise(api.newEntityID(), type));
	}
    public static boolean isZombie(Player player){
    	if(zombie.contains(player.getName())){
    		return true;
			}
    	return false;
			}
		public static void zombiePlayer(Player player){
	if(isZombie(player) == false){
		zombie.add(player.getName());	
			}}
		
		public static void removeZombie(Player player){
			if(isZombie(player) == true){
				zombie.remove(player.getName());
			    	}}
			}
