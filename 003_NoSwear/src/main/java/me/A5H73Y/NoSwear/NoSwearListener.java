/*
 * Checks each chat message from a player without the noswear.ignore permission against a fixed
 * list of terms plus one configured word, and punishes a match according to the plugin config.
 * Matching is a substring test on the lowercased message. Each term has its own independent check
 * that runs the same three-way choice: ban when OnSwear.Ban is true, otherwise kick when
 * OnSwear.Kick is true, otherwise warn the sender and cancel the message. Config values are read
 * through the static plugin reference set by the constructor, so the listener must be built with
 * the plugin instance before any chat event arrives.
 */
package me.A5H73Y.NoSwear;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class NoSwearListener implements Listener {

	/**
	 * Static, so it is shared by all instances; each construction overwrites it with the instance
	 * passed in.
	 */
	public static NoSwear plugin;

	public NoSwearListener(NoSwear instance)
	{
		plugin = instance;
	}

	/**
	 * Registered by the plugin's onEnable; no priority is given, so it runs at Bukkit's default
	 * NORMAL priority.
	 */
	@EventHandler
	public void onPlayerChat(PlayerChatEvent chat) {
		final Player p = chat.getPlayer();
		final String message = chat.getMessage();
		// The message is lowered once so that every check below can use a plain contains; for
		// example "HeLLo" becomes "hello" before matching, which makes all matches
		// case-insensitive.
		final String message_lower = message.toLowerCase();

		final ChatColor RED = ChatColor.RED;
		final ChatColor WHITE = ChatColor.WHITE;
		final ChatColor BLUE = ChatColor.BLUE;

		// Exempt players skip every check, including the one for the configured word.
		if (!chat.getPlayer().hasPermission("noswear.ignore")){



			// First fixed term. The test is a substring check, so the term also matches inside a
			// longer word or with no spaces around it.
			if(message_lower.contains("fuck"))
			{
				// Ban is checked before Kick, so with both set to true the player is banned. The
				// config is read again for each check rather than once per message.
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					// The ban path first kicks the player with BanMessage followed by their
					// display name, for example "Banned for Swearing " then "Sam". It then marks
					// the account as banned, so a later join is refused.
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					// The kick path uses KickMessage in the same layout and sets no ban, so the
					// player can reconnect.
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					// The warning text is fixed here rather than read from the config, and only
					// the sender sees it.
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					// Only this branch cancels the event, so the message never reaches other
					// players. The kick and ban branches leave the event's cancelled state
					// unchanged.
					chat.setCancelled(true);
				}
			}	



			// These checks are not chained with else, so every listed term is tested. A message
			// containing both this term and the previous one runs the action twice; in warning
			// mode, for example, the sender receives two warnings.
			if(message_lower.contains("shit"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			// Same three-way action as the first term; only the searched text differs.
			if(message_lower.contains("nigger"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("asshole"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("twat"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("whore"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("bitch"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			// Because matching is by substring, an ordinary word such as "cocktail" also triggers
			// this block.
			if(message_lower.contains("cock"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}

			if(message_lower.contains("tits"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}		

			if(message_lower.contains("cunt"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("bastard"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			// For example, "Dickens" lowers to "dickens" and matches here, so names and longer
			// words that contain a listed term are handled like the term itself.
			if(message_lower.contains("dick"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("slag"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("piss"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("slut"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			// The remaining fixed terms keep the same order of ban, then kick, then warn and
			// cancel.
			if(message_lower.contains("wank"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}

			if(message_lower.contains("prick"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("boner"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			if(message_lower.contains("toser"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			// Last fixed term; the configured word is checked after it.
			if(message_lower.contains("belend"))
			{
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					chat.setCancelled(true);
				}
			}	

			// The configured word is lowered too, since the message is compared in lower case, and
			// skipped when empty, as every message contains it
			if(!plugin.getConfig().getString("Blocked.Word").isEmpty() && message_lower.contains(plugin.getConfig().getString("Blocked.Word").toLowerCase()))
			{
				// A match on the configured word is handled exactly like the fixed terms. It can
				// add a further action after them for the same message, because it is not skipped
				// when an earlier term already matched.
				if (plugin.getConfig().getBoolean("OnSwear.Ban"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + p.getDisplayName());
					p.setBanned(true);
				}
				else if (plugin.getConfig().getBoolean("OnSwear.Kick"))
				{
					p.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + p.getDisplayName());
				}
				else
				{
					p.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + p.getDisplayName());
					// Setting the cancelled flag again after an earlier warning has no further
					// effect; the message is withheld either way.
					chat.setCancelled(true);
				}
			}	




		}
	}

}
