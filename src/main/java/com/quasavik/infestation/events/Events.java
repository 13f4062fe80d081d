package com.quasavik.infestation.events;

import com.quasavik.infestation.api.Infestation;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;

/**
 * Reacts to player deaths and eating, but only while isEnabled is true. A death disguises the
 * player as a zombie and records them; eating a golden carrot cures a recorded zombie. Each change
 * broadcasts zombieCounter, which these handlers keep equal to the size of the zombie set by
 * pairing every count change with a set change.
 */
public class Events implements Listener {
	
	public static boolean isEnabled = false;
    /**
     * Counts zombies: a zombie who dies again is not counted twice.
     */
    public static int zombieCounter = 0;
	@EventHandler(priority = EventPriority.NORMAL)
	public void onDeath(PlayerDeathEvent event){
		Player player = event.getEntity();
		
		if(isEnabled){
			// Read before zombiePlayer adds the name; read afterwards it would always be true and
			// the count would never rise.
			boolean wasZombie = Infestation.isZombie(player);
			// Reapplied even for an existing zombie, so a respawning zombie keeps the disguise.
			Infestation.setZombie(player);
	        Infestation.zombiePlayer(player);
			
			player.sendMessage(ChatColor.YELLOW + "You are now a zombie! Eat those humans!");
            // Example: A dies (0 to 1), A dies again (stays 1), B dies (2).
            if(!wasZombie) zombieCounter ++;
            player.getServer().broadcastMessage(ChatColor.YELLOW + "Zombie Count: " + zombieCounter);
	
			
	}}//END ONDEATH
	@EventHandler(priority = EventPriority.NORMAL)
	   public void onConsume(PlayerItemConsumeEvent event){
	       
            
	   if(isEnabled == true ){
	           
	           // Only golden carrots cure; other food is ignored.
	           if(event.getItem().getType() == Material.GOLDEN_CARROT){
	             // A human eating a carrot changes nothing and leaves the counter untouched.
	             if(Infestation.isZombie(event.getPlayer())){
	               Infestation.removeZombie(event.getPlayer());
            Infestation.setHuman(event.getPlayer());
            event.getPlayer().sendMessage(ChatColor.YELLOW + "You are no longer a zombie!");
            zombieCounter --;
            event.getPlayer().getServer().broadcastMessage(ChatColor.YELLOW + "Zombie Count: " + zombieCounter);
	             }

	           }
	        }
	   }
	
}
