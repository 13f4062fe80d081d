/*
 * Main plugin class: enabling it registers the event listener and tells everyone how to start the
 * game, which begins switched off. The /infestation command flips the shared Events.isEnabled flag
 * that the listener checks before it reacts to deaths or eating. Permission checks go through has,
 * which also tells a refused sender why.
 */
package com.quasavik.infestation;

import com.quasavik.infestation.events.Events;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Checks the node under the "Infestation." prefix; on refusal it messages the sender in red
	 * and returns false, so callers can chain it with && and do nothing more.
	 */
	public static boolean has(CommandSender sender, String node) {
		if (sender.hasPermission("Infestation." + node))
			return true;
		else {
			sender.sendMessage(ChatColor.RED + "You do not have permission to do that!");
			return false;
		}
	}
	public void onDisable(){}
	public void onEnable(){
		getServer().getPluginManager().registerEvents(new Events(), this);
        // The notice goes both to the server console and to every online player.
        System.out.println("[ATTENTION] You may enable Infestation by using command /Infestation Enable  [ATTENTION]");
        getServer().broadcastMessage(ChatColor.RED + "[ATTENTION] You may enable Infestation by using command /Infestation Enable  [ATTENTION]");
        
	}


	   public boolean onCommand(CommandSender sender, Command cmd, String cmdLabel, String[] args) {
			// Matches only the label "infestation", ignoring case; any other label skips all
			// branches but still returns true below.
			if(cmdLabel.equalsIgnoreCase("infestation")){
				if (args.length == 0) {
					sender.sendMessage(ChatColor.GOLD + "/Infestation Help");
					sender.sendMessage(ChatColor.GOLD + "/Infestation enable");
				
			} else if(args.length == 1){
				
			if(args[0].equalsIgnoreCase("help")){
				sender.sendMessage("Humans must avoid the infected at all times. The Infected are players who are disguised as zombies. When you are a zombie, you will not see yourself as one, but you are to others!");
			
				}else if(args[0].equalsIgnoreCase("enable") && has(sender, "enable")){
					// The same subcommand toggles: a second "enable" switches the game off again.
					if(Events.isEnabled){
					Events.isEnabled = false;
					sender.sendMessage(ChatColor.GOLD + "Infestation disabled");
					getServer().broadcastMessage(ChatColor.GOLD+"[Broadcast] Infestation disabled!");
			
					}else{
						sender.sendMessage(ChatColor.GOLD + "Infestation enabled");
						Events.isEnabled = true;
						getServer().broadcastMessage(ChatColor.GOLD +"[Broadcast] Infestation enabled!");
					}
	
				}else{
					sender.sendMessage(ChatColor.GOLD + "/Infestation Help");
					sender.sendMessage(ChatColor.GOLD + "/Infestation enable");
					
				}
			} else{
				sender.sendMessage(ChatColor.GOLD + "/Infestation Help");
				sender.sendMessage(ChatColor.GOLD + "/Infestation enable");
				
			}
	   }  //End CMD
			return true;
	   }//Def ONCMD

	}
