/*
 * Filters player chat by lowercasing each message and searching it for ten fixed substrings. A
 * match from a player without the ignore permission gets a warning, a cancelled message, then a
 * kick and heavy damage unless the matching exemption permissions are held. The same permission
 * names drive the status report in the plugin's command, so renaming one means changing both
 * places. The ten checks are independent if blocks, not else-if, so a message holding two listed
 * words runs the whole penalty sequence twice.
 */
package me.A5H73Y.NoSwear;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class NoSwearListener  implements Listener{
    public static NoSwear plugin;
    
    public NoSwearListener(NoSwear instance) {
    	// Because this field is static, the plugin passed to the most recently constructed
    	// listener is the one every instance sees.
    	plugin = instance;
    }
          
    	
	// Kicks Players for swearing
	@EventHandler
	public void onPlayerChat(PlayerChatEvent chat) {
		Player p = chat.getPlayer();

		String message = chat.getMessage();
		// Matching runs on the lowercased copy so letter case is ignored, and a word typed in
		// capitals still matches. The contains check is a plain substring test, so a listed word
		// inside a longer one, such as cocktail, also triggers.
		String message_lower = message.toLowerCase();


			
			//Set colours
			ChatColor RED = ChatColor.RED;
			ChatColor WHITE = ChatColor.WHITE;
			
			/* Begin swear detection */			
			/* Don't swear */
			if(message_lower.contains("fuck")){
				// The noswear.ignore permission exempts the player from every consequence below,
				// including the warning.
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());
					// Cancelling stops the message from being broadcast to other players; the
					// warning above goes only to the sender.
					chat.setCancelled(true);
					// The kick comes before the damage call, and the two exemptions are tested
					// separately, so a player may hold one without the other.
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					// A damage value of 100 is well above a player's default maximum health of 20
					// points.
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
						
			/* Don't swear */
			if(message_lower.contains("shit")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());
					chat.setCancelled(true);
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
			/* Don't swear */
			if(message_lower.contains("nigger")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());
					chat.setCancelled(true);
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
			/* Don't swear */
			if(message_lower.contains("asshole")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());				
					chat.setCancelled(true);
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
			/* Don't swear */
			if(message_lower.contains("twat")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());		
					chat.setCancelled(true);
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
			/* Don't swear */
			if(message_lower.contains("whore")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());
					chat.setCancelled(true);					
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
			/* Don't swear */
			if(message_lower.contains("bitch")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());		
					chat.setCancelled(true);		
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
			/* Don't swear */
			if(message_lower.contains("cock")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());		
					chat.setCancelled(true);	
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
						
			/* Don't swear */
			if(message_lower.contains("tits")){
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());						
					chat.setCancelled(true);
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			
			/* Don't swear */
			if(message_lower.contains("cunt")){
				// This is the last check; after it the handler ends with no further action, and a
				// message with no listed word passes through unchanged.
				if (!p.hasPermission("noswear.ignore")){
					p.sendMessage(RED+"[Server] "+WHITE+"Do not swear "+p.getDisplayName());	
					chat.setCancelled(true);
					if (!p.hasPermission("noswear.nokick"))
						p.kickPlayer(RED+"[NoSwear]"+WHITE+"Do not Swear!"+p.getDisplayName());
					if (!p.hasPermission("noswear.nokill"))
						p.damage(100);
				}
			}
			

			
	}

}
