// Stand-in for the Bukkit server: loads one plugin jar and feeds it the chat and commands typed on
// standard input ("Steve: hello", "/noswear result" from the console, "perm Steve noswear.ignore").
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Set<String>> permissions = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final PrintStream out;
	private JavaPlugin plugin;
	private Map<String, Map<String, String>> commands;

	private Server(PrintStream out) {
		this.out = out;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public static void main(String[] args) throws Exception {
		run(new File(args[0]), new File("plugins"), new BufferedReader(new InputStreamReader(System.in)), System.out);
	}

	/** Runs the plugin (a jar or a classes folder) until the input ends; its data folder is pluginsFolder/name. */
	@SuppressWarnings("unchecked")
	public static void run(File pluginFile, File pluginsFolder, BufferedReader in, PrintStream out) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { pluginFile.toURI().toURL() }, Server.class.getClassLoader());
		Map<String, Object> description;
		try (InputStream yml = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(yml);
		}
		Server server = new Server(out);
		server.commands = (Map<String, Map<String, String>>) description.getOrDefault("commands", Map.of());
		server.plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getConstructor().newInstance();
		server.plugin.init(server, new File(pluginsFolder, (String) description.get("name")));
		server.plugin.onEnable();
		CommandSender console = out::println;
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("/")) {
				server.command(console, line);
			} else if (line.startsWith("perm ")) {
				String[] words = line.split(" ");
				server.permissions(words[1]).add(words[2]);
			} else if (line.contains(": ")) {
				String name = line.substring(0, line.indexOf(": "));
				server.chat(name, line.substring(name.length() + 2));
			}
		}
		server.plugin.onDisable();
	}

	private Set<String> permissions(String name) {
		return permissions.computeIfAbsent(name, key -> new HashSet<>());
	}

	private void chat(String name, String text) throws IllegalAccessException {
		// Players are created on first chat and pass only permissions granted by perm lines,
		// whereas in Bukkit an operator also passes permissions that are not defined.
		Player player = players.computeIfAbsent(name, key -> new Player(key, permissions(key), out));
		// Unlike Bukkit, which keeps a banned player from joining, a ban here only refuses each
		// later chat line with a printed notice.
		if (player.isBanned()) {
			out.println(name + " is banned");
		} else if (text.startsWith("/")) {
			command(player, text);
		} else {
			PlayerChatEvent chat = new PlayerChatEvent(player, text);
			try {
				pluginManager.callEvent(chat);
			} catch (InvocationTargetException e) {
				e.getCause().printStackTrace(out);
			}
			if (!chat.isCancelled()) {
				out.println("<" + name + "> " + text);
			}
		}
	}

	/** Hands a command that plugin.yml declares to onCommand, and sends its usage when that returns false. */
	private void command(CommandSender sender, String text) {
		String[] words = text.substring(1).trim().split(" +");
		String label = words[0];
		Map<String, String> declared = commands.get(label.toLowerCase());
		if (declared == null) {
			sender.sendMessage("Unknown command");
			return;
		}
		Command command = new Command(declared.get("usage"));
		try {
			if (!plugin.onCommand(sender, command, label, Arrays.copyOfRange(words, 1, words.length)) && command.getUsage() != null) {
				sender.sendMessage(command.getUsage().replace("<command>", label));
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			e.printStackTrace(out);
		}
	}
}
