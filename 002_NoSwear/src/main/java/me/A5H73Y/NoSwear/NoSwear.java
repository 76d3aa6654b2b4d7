/*
 * Bukkit plugin entry point that connects a chat listener to the server and answers a command
 * reporting the caller's moderation permissions. The listener is created with this plugin while
 * fields are initialised, before the server calls onEnable. onEnable only registers it so that
 * chat events start reaching it. onCommand passes player senders to readCommand, which builds the
 * report.
 */
package me.A5H73Y.NoSwear;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoSwear extends JavaPlugin {
	public final Logger logger = Logger.getLogger("Minecraft");
	public final NoSwearListener playerListener = new NoSwearListener(this);
	public static NoSwearListener plugin;

	public void onDisable() {
		logger.info("[NoSwear] Disabled!");
	}

	public void onEnable() {
		PluginManager pm = this.getServer().getPluginManager();
		// Without this registration the listener's handler never runs, because event delivery is
		// tied to this plugin.
		pm.registerEvents(playerListener, this);
		logger.info("[NoSwear] Enabled!");
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Only players get the status report, since it reads a player's display name and
		// permissions; for anyone else, returning false makes the server print the usage.
		if (sender instanceof Player)
			return this.readCommand((Player) sender, commandLabel);
		return false;
	}
	
	public boolean readCommand(Player player, String command)
	{
		
		// The label is the alias the player typed, so any other alias falls through to false and
		// the server shows the usage.
		if(command.equalsIgnoreCase("noswear")){
			player.sendMessage(ChatColor.BLUE+"--"+ChatColor.WHITE+"NoSwear"+ChatColor.BLUE+"--");
			player.sendMessage(ChatColor.RED + (player.getDisplayName()));
			// Each of the three lines reflects one permission that the chat listener checks before
			// it acts.
			if (player.hasPermission("noswear.ignore"))
				player.sendMessage(ChatColor.BLUE+"Swear = "+ChatColor.WHITE+"[True]");		
			else
				player.sendMessage(ChatColor.RED+"Swear = "+ChatColor.WHITE+"[False]");
			if (player.hasPermission("noswear.nokick"))
				player.sendMessage(ChatColor.BLUE+"NoKick = "+ChatColor.WHITE+"[True]");
			else
				player.sendMessage(ChatColor.RED+"NoKick = "+ChatColor.WHITE+"[False]");
			if (player.hasPermission("noswear.nokill"))
				player.sendMessage(ChatColor.BLUE+"NoKill = "+ChatColor.WHITE+"[True]");
			else
				player.sendMessage(ChatColor.RED+"NoKill = "+ChatColor.WHITE+"[False]");
				
			player.sendMessage(ChatColor.BLUE+"----"+ChatColor.WHITE+"v2"+ChatColor.BLUE+"----");
			return true;
		}
		return false;
		
	}

}
