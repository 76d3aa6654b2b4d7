/*
 * Filters player chat by lowering each message and searching it for twenty fixed words, then for
 * five more words read from the plugin config; any match cancels the message. What follows a match
 * depends on two config flags. OnSwear.Ban kicks the player with BanMessage and marks them banned;
 * otherwise OnSwear.Kick kicks them with KickMessage; otherwise the player only gets a warning.
 * Players holding the noswear.ignore permission skip all checks. The listener reaches the config
 * through a static plugin reference set by its constructor, so it must be constructed before any
 * chat event reaches it.
 */
package me.A5H73Y.NoSwear;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Implements Bukkit's Listener marker interface. The server calls onPlayerChat only on an instance
 * that has been registered, and it finds that method through its EventHandler annotation.
 */
public class NoSwearListener implements Listener {
	
	/**
	 * This field is static, so every instance of this class shares it. Each construction
	 * overwrites it, and every handler call uses the plugin passed in last. It is null until the
	 * constructor has run, and the config-word checks read it on every message from a player
	 * without noswear.ignore.
	 */
	public static NoSwear plugin;
	public NoSwearListener(NoSwear instance) {
		plugin = instance;
	}
	
	/**
	 * Returns nothing. Its only outputs are the event's cancelled flag and the kick, ban or
	 * warning sent to the player. Checks run top to bottom through the fixed words and then the
	 * config words, with no early return after a match.
	 */
	@EventHandler
	public void onPlayerChat(PlayerChatEvent chat) {
		// Fetched once; the kick, ban and warning calls below all act on this same player object.
		Player player = chat.getPlayer();
		String message = chat.getMessage();
		// Matching works only on this lowered copy, so case never matters. For example, a message
		// typed as "BASTARD" becomes "bastard" and the check on that word hits. The original
		// message is never edited; a blocked message is cancelled instead.
		String message_lower = message.toLowerCase();
		
        // Concatenating a ChatColor into a String inserts its colour code. Each reply below
        // therefore reads as a red [NoSwear] tag, then white text, then the player's display name
        // in blue.
        ChatColor RED = ChatColor.RED;
        ChatColor WHITE = ChatColor.WHITE;
        ChatColor BLUE = ChatColor.BLUE;
		
		// Players with noswear.ignore return before any check or config read, so the event is left
		// exactly as it arrived.
		if (chat.getPlayer().hasPermission("noswear.ignore")) {
			return;
		} else {
		// A plain substring test: the letters must appear consecutively in the lowered message,
		// but they may sit inside a longer word.
		if (message_lower.contains("fuck")) {
			// Ban takes precedence. If both OnSwear.Ban and OnSwear.Kick are true, this branch
			// runs and Kick is never read. If both are false, the last branch only warns. The
			// flags are read from the config on each match rather than cached, so a change to the
			// config object applies to the next message.
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				// The kick text is red "[NoSwear] ", then BanMessage in white, then the display
				// name in blue, with nothing inserted between message and name. For example,
				// BanMessage "Banned for swearing " and name Steve give "[NoSwear] Banned for
				// swearing Steve". If getString returns null, string concatenation writes the word
				// null in its place.
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				// The ban flag is set after the kick, on the same Player object.
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				// Kick only: the message layout is the same as in the ban branch but uses
				// KickMessage, and the ban flag is left alone.
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				// Warning only: this text is fixed in code rather than read from config, and it
				// goes to the sender alone. The cancel on the next line keeps the original message
				// from being broadcast.
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// Each word has its own if rather than an else-if, so a message holding several listed
		// words runs one action per matching word. For example, a message containing both this
		// word and the previous one is cancelled twice, and in the warn-only case the sender gets
		// two warnings.
		if (message_lower.contains("shit")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// Same three-way branch as above; only the tested word changes. None of these blocks share
		// code, so changing the punishment rules means editing every one of them.
		if (message_lower.contains("nigger")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// The whole string must appear; shorter pieces of it do not trigger this check.
		if (message_lower.contains("asshole")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("twat")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("whore")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("bitch")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// Because matching is by substring, ordinary words containing these letters also hit.
		// "Peacock" lowers to "peacock", which contains this word, so it is handled exactly like
		// the bare word.
		if (message_lower.contains("cock")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("tits")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// The place name "Scunthorpe" lowers to "scunthorpe", which contains this word, so that
		// message is cancelled and punished too.
		if (message_lower.contains("cunt")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("bastard")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// "Dickens" lowers to "dickens" and matches here the same way.
		if (message_lower.contains("dick")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("slag")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("piss")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("slut")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("wank")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// "Prickly" lowers to "prickly" and matches this check just like the bare word.
		if (message_lower.contains("prick")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		if (message_lower.contains("boner")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// This word and the next are matched as literal strings exactly as written; no variants or
		// spacing are tried.
		if (message_lower.contains("toser")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// Last of the fixed words; the checks after this one take their words from the config.
		if (message_lower.contains("belend")) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// Words from the config are lowered too, since the message is compared in lower case. An
		// empty word is skipped, as every message contains it. A key that reads as null throws
		// NullPointerException, which ends this handler at that key, so the keys after it are
		// never checked.
		if (!plugin.getConfig().getString("Blocked.Word1").isEmpty() && message_lower.contains(plugin.getConfig().getString("Blocked.Word1").toLowerCase())) {
			// A config word is punished exactly like a fixed word, through the same flags and
			// message keys.
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// Word2 to Word5 follow the same rules as Word1: lowered, skipped when empty, and they must
		// not read as null.
		if (!plugin.getConfig().getString("Blocked.Word2").isEmpty() && message_lower.contains(plugin.getConfig().getString("Blocked.Word2").toLowerCase())) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// For example, with Blocked.Word3 set to "Noob", the test lowers it to "noob". A message
		// "NOOBS everywhere" lowers to "noobs everywhere", which contains it, so this block runs.
		if (!plugin.getConfig().getString("Blocked.Word3").isEmpty() && message_lower.contains(plugin.getConfig().getString("Blocked.Word3").toLowerCase())) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// getString is called twice for each key, once for the empty test and once for the match,
		// and both calls read the same key.
		if (!plugin.getConfig().getString("Blocked.Word4").isEmpty() && message_lower.contains(plugin.getConfig().getString("Blocked.Word4").toLowerCase())) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
		
		// Final check. After it the handler returns, and the server goes on with whatever
		// cancelled state the event now holds.
		if (!plugin.getConfig().getString("Blocked.Word5").isEmpty() && message_lower.contains(plugin.getConfig().getString("Blocked.Word5").toLowerCase())) {
			if (plugin.getConfig().getBoolean("OnSwear.Ban")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("BanMessage") + BLUE + player.getDisplayName());
				player.setBanned(true);
			} else if (plugin.getConfig().getBoolean("OnSwear.Kick")) {
				chat.setCancelled(true);
				player.kickPlayer(RED + "[NoSwear] " + WHITE + plugin.getConfig().getString("KickMessage") + BLUE + player.getDisplayName());
			} else {
				player.sendMessage(RED + "[NoSwear] " + WHITE + "Do not swear: " + BLUE + player.getDisplayName());
				chat.setCancelled(true);
			}
		}
	}
   }
}
