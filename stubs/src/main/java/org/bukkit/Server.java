// Stand-in for a Bukkit server: loads the plug-in from plugin.yml and plays lines from standard input.
package org.bukkit;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new LinkedHashMap<>();
	private final List<Listener> listeners = new ArrayList<>();

	public CommandSender getConsoleSender() {
		return System.out::println;
	}

	/**
	 * Returns this server itself as the plugin manager, whereas Bukkit returns a separate
	 * PluginManager object.
	 */
	public Server getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, while Bukkit ties each registered listener to its
	 * plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public void dispatch(Player player, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command != null) {
			if (!command.getExecutor().onCommand(player, command, words[0],
					Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage(command.getUsage());
			}
		} else if (words[0].equals("me")) {
			for (Player other : players.values()) {
				other.sendMessage("* " + player.getName() + line.substring(2));
			}
		}
	}

	/**
	 * A handler is matched only on the exact class of its first parameter and runs in registration
	 * order, without the priorities Bukkit applies.
	 */
	private void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)
						&& method.getParameterTypes()[0] == event.getClass()) {
					method.invoke(listener, event);
				}
			}
		}
	}

	private void play(String line) throws ReflectiveOperationException {
		String[] words = line.split(" ");
		Player player = players.get(words[0]);
		if (words[0].equals("join")) {
			List<String> flags = Arrays.asList(words);
			player = new Player(words[1], flags.contains("returning"),
					flags.contains("op"));
			players.put(words[1], player);
			callEvent(new PlayerJoinEvent(player));
		} else if (player == null) {
			System.out.println(words[0] + " is not online.");
		} else if (words[1].startsWith("/")) {
			dispatch(player, line.substring(words[0].length() + 2));
		} else if (words[1].equals("rightclick")) {
			EntityType type = EntityType.valueOf(words[2]);
			callEvent(new PlayerInteractAtEntityEvent(player, () -> type));
		} else if (words[1].equals("click")) {
			Inventory open = player.getOpenInventory();
			callEvent(new InventoryClickEvent(player, open, open == null ? null
					: open.getItem(Integer.parseInt(words[2]))));
		} else if (words[1].equals("show")) {
			System.out.println(player);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Bukkit.server = server;
		String name = null;
		String main = null;
		for (String line : new String(Server.class.getResourceAsStream(
				"/plugin.yml").readAllBytes(), UTF_8).split("\n")) {
			String[] entry = line.trim().split(": *", 2);
			if (entry[0].equals("main")) {
				main = entry[1];
			} else if (entry[0].equals("usage")) {
				server.commands.put(name, new Command(name, entry[1]));
			} else {
				name = entry[0];
			}
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(main).getConstructor()
				.newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.play(in.nextLine());
		}
		plugin.onDisable();
	}
}
