/*
 * Bukkit plugin entry point. On enable it registers the chat listener, writes default settings
 * into the plugin config file and logs which punishment mode is active. The listener is built
 * while this object is constructed and is given this instance, through which it reads the same
 * config on every chat message. Commands from in-game players go to readCommand, which reports the
 * exempt permission, the configured extra word and the active mode. Ban outranks kick, which
 * outranks the plain warning, both here and in the listener.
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

	/**
	 * The shared server logger named "Minecraft" is used, so each message adds its own "[NoSwear]"
	 * prefix by hand.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	/**
	 * Created during construction, before onEnable runs; the listener's constructor stores this
	 * instance in a static field for its config lookups.
	 */
	public final NoSwearListener playerListener = new NoSwearListener(this);
	public static NoSwearListener plugin;

	@Override
	public void onDisable() {
		logger.info("[NoSwear] Disabled!");

	}

	@Override
	public void onEnable()
	{
		PluginManager pm = this.getServer().getPluginManager();
		pm.registerEvents(playerListener, this);

		logger.info("[NoSwear] Enabled!");

		FileConfiguration config = this.getConfig();

		config.options().header("NoSwear Config. NOTE: Banning will override Kick.");

		// addDefault fills in only keys that are missing, and copyDefaults followed by saveConfig
		// writes them out, so an existing config file keeps its values and gains any absent key.
		config.addDefault("OnSwear.Ban", false);
		config.addDefault("BanMessage", "Banned for Swearing ");
		config.addDefault("OnSwear.Kick", false);
		config.addDefault("KickMessage", "Do not swear: ");
		config.addDefault("Blocked.Word", "WordHere");

		config.options().copyDefaults(true);
		saveConfig();

		logger.info("[NoSwear] Config Loaded!");

		// Same precedence as the listener and the result subcommand: with both Ban and Kick set to
		// true, only the ban line is logged.
		if (config.getBoolean("OnSwear.Ban"))
		{
			logger.info("[NoSwear] Banning on Swear!");
		}
		else if(config.getBoolean("OnSwear.Kick"))
		{
			logger.info("[NoSwear] Kicking on Swear!");
		}
		else
		{
			logger.info("[NoSwear] Warning on Swear!");
		}
	}


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
	{
		// Only a player in game is answered; returning false lets the server print the command
		// usage instead, for the console, a command block or an unknown subcommand.
		if (sender instanceof Player)
			return readCommand((Player) sender, commandLabel, args);
		return false;
	}



	/**
	 * Handles the perms, blocked and result subcommands; each needs at least one argument and the
	 * name is matched case-insensitively. Returns true once one of them is answered.
	 */
	public boolean readCommand(Player player, String command, String[] args)
	{
		if (command.equalsIgnoreCase("noswear") && args.length >= 1 && args[0].equalsIgnoreCase("perms"))
		{
			player.sendMessage( ChatColor.BLUE + "--" + ChatColor.WHITE + "NoSwear" + ChatColor.BLUE + "--");
			player.sendMessage( ChatColor.GREEN + player.getDisplayName() );


			// Players holding noswear.ignore are skipped by the listener entirely, so this line
			// tells the sender whether filtering applies to them.
			if (player.hasPermission("noswear.ignore"))
			{
				player.sendMessage(ChatColor.BLUE + "Allow Swear = " + ChatColor.WHITE + "[True]");
			}
			else 
			{
				player.sendMessage(ChatColor.RED + "Allow Swear = " + ChatColor.WHITE + "[False]");
			}

			player.sendMessage(ChatColor.BLUE + "----" + ChatColor.WHITE + "v3.0" + ChatColor.BLUE + "----");
			return true;
		}


		if (command.equalsIgnoreCase("noswear") && args.length >= 1 && args[0].equalsIgnoreCase("blocked"))
		{
			player.sendMessage(ChatColor.BLUE + "Blocked Word:");
			// Shows the live config value, which is either the file's entry or the "WordHere"
			// default added in onEnable.
			player.sendMessage(ChatColor.LIGHT_PURPLE + this.getConfig().getString("Blocked.Word"));
			return true;
		}

		if (command.equalsIgnoreCase("noswear") && args.length >= 1 && args[0].equalsIgnoreCase("result"))
		{
			// Mirrors the check in onEnable, so the answer matches what the listener will do.
			if (this.getConfig().getBoolean("OnSwear.Ban"))
			{
				player.sendMessage(ChatColor.RED + "[NoSwear] " + "Banning on Swear!");
			}
			else if(this.getConfig().getBoolean("OnSwear.Kick"))
			{
				player.sendMessage(ChatColor.RED + "[NoSwear] " + "Kicking on Swear!");
			}
			else
			{
				player.sendMessage(ChatColor.RED + "[NoSwear] " + "Warning on Swear!");
			}
			return true;
		}

		// Reached when there are no arguments or the subcommand is unknown, so onCommand also
		// returns false.
		return false;
	}

}
