/*
 * Bukkit plugin entry point that registers the chat listener, writes default settings to the
 * plugin's config file and answers the /noswear command for players. On enable it adds defaults
 * for the ban and kick flags, the two messages and five blocked words, saves them, and logs which
 * action is active. The same precedence of ban, then kick, then warning is applied again when a
 * player asks for the result. The listener is built with this plugin instance, so it can reach the
 * same configuration.
 */
package me.A5H73Y.NoSwear;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class NoSwear extends JavaPlugin {
	public static NoSwearListener plugin;
	/**
	 * Log lines go through the logger named "Minecraft", which writes to the shared server log.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Created during field initialisation, before onEnable runs, and registered as an event
	 * listener only once the plugin is enabled.
	 */
	public final NoSwearListener playerListener = new NoSwearListener(this);

	@Override
	public void onDisable() {
		logger.info("[NoSwear] Disabled!");
	}

	@Override
	public void onEnable() {
		final PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(playerListener, this);
		logger.info("[NoSwear] Enabled!");

		// addDefault fills only keys absent from the loaded file, so values an admin has edited
		// are kept across restarts.
		final FileConfiguration config = this.getConfig();
		config.options().header("NoSwear Config. NOTE: Banning will override Kick.");
		config.addDefault("OnSwear.Ban", false);
		config.addDefault("BanMessage", "Banned for Swearing ");
		config.addDefault("OnSwear.Kick", false);
		config.addDefault("KickMessage", "Do not swear: ");
		config.addDefault("Blocked.Word1", "WordHere");
		config.addDefault("Blocked.Word2", "WordHere");
		config.addDefault("Blocked.Word3", "WordHere");
		config.addDefault("Blocked.Word4", "WordHere");
		config.addDefault("Blocked.Word5", "WordHere");
		// Without copyDefaults the defaults would stay in memory only, and saveConfig would not
		// write the missing keys into config.yml.
		config.options().copyDefaults(true);
		this.saveConfig();
		logger.info("[NoSwear] Config Loaded!");
		// Ban is tested first, so with both flags true the log reads "Banning on Swear!", as the
		// header note says.
		if (config.getBoolean("OnSwear.Ban")) {
			logger.info("[NoSwear] Banning on Swear!");
		} else if (config.getBoolean("OnSwear.Kick")) {
			logger.info("[NoSwear] Kicking on Swear!");
		} else {
			logger.info("[NoSwear] Warning on Swear!");
		}
		
	}
	
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String commandLabel, final String[] args) {
		// Only players are handled; returning false makes Bukkit print the command's usage text
		// from plugin.yml, for the console, a command block or an unknown subcommand.
		if (sender instanceof Player) {
			return readCommand((Player)sender,commandLabel,args);
		}
		return false;
	}
	
	/**
	 * Each /noswear subcommand is its own block, and subcommand names are matched ignoring case;
	 * an answered command returns true, and an unknown first argument produces no output.
	 */
	public boolean readCommand(final Player player,final String command,final String[] args) {
		// Compared against the label the player typed, so an alias of the command would not match
		// any block here.
		if (command.equalsIgnoreCase("noswear")) { //ensures only /noswear command used
			if (args.length>=1) {
				if (args[0].equalsIgnoreCase("perms")) {
					player.sendMessage(ChatColor.BLUE + "--" + ChatColor.WHITE + "NoSwear" + ChatColor.BLUE + "--");
		    		player.sendMessage(ChatColor.GREEN + player.getDisplayName());
					if (player.hasPermission("noswear.ignore")) {
						player.sendMessage(ChatColor.BLUE + "Allow Swear = " + ChatColor.WHITE + "[True]");
					} else {
						player.sendMessage(ChatColor.RED + "Allow Swear = " + ChatColor.WHITE + "[False]");
					}
					player.sendMessage(ChatColor.BLUE + "----" + ChatColor.WHITE + "v3.0" + ChatColor.BLUE + "----");
					return true;
				}
			}
		}
		if (command.equalsIgnoreCase("noswear")) {
			if (args.length>=1) {
				if (args[0].equalsIgnoreCase("blocked")) {
					player.sendMessage(ChatColor.BLUE + "Blocked Words:");
		    		// If a key has been deleted from the file, getString falls back to the
		    		// "WordHere" default added in onEnable.
		    		player.sendMessage(ChatColor.LIGHT_PURPLE + getConfig().getString("Blocked.Word1"));
		    		player.sendMessage(ChatColor.LIGHT_PURPLE + getConfig().getString("Blocked.Word2"));
		    		player.sendMessage(ChatColor.LIGHT_PURPLE + getConfig().getString("Blocked.Word3"));
		    		player.sendMessage(ChatColor.LIGHT_PURPLE + getConfig().getString("Blocked.Word4"));
		    		player.sendMessage(ChatColor.LIGHT_PURPLE + getConfig().getString("Blocked.Word5"));
					return true;
				}
			}
		}	
		if (command.equalsIgnoreCase("noswear")) {
			if (args.length>=1) {
				if (args[0].equalsIgnoreCase("result")) {
					// Mirrors the precedence used at startup, but reads the current in-memory
					// config, so it can differ from what was logged at enable.
					if (getConfig().getBoolean("OnSwear.Ban")) {
						player.sendMessage(ChatColor.LIGHT_PURPLE + "[NoSwear] " +ChatColor.RED + "Banning on Swear!");
					} else if (getConfig().getBoolean("OnSwear.Kick")) {
						player.sendMessage(ChatColor.LIGHT_PURPLE + "[NoSwear] " +ChatColor.RED + "Kicking on Swear!");
					} else {
						player.sendMessage(ChatColor.LIGHT_PURPLE + "[NoSwear] " +ChatColor.RED + "Warning on Swear!");
					}
					return true;
				}
			}
		}
		if (command.equalsIgnoreCase("noswear")) { //ensures only /noswear command used
			// Reached only when no earlier block returned; here the case is a bare /noswear with
			// no arguments.
			if (args.length<=0) { //No Additional details were specified.
				player.sendMessage(ChatColor.DARK_AQUA + "Usage: /NoSwear " + ChatColor.AQUA + "(Perms / Result / Blocked)");
				return true;
			}
		}
		// Reached for a first argument that matches none of the three subcommands, or for a label
		// other than noswear.
		return false;
	}
	
}
