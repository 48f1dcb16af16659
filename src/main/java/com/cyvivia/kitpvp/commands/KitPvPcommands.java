/*
 * Runs the plugin's player commands, choosing a branch by the command's registered name so aliases
 * land in the same branch. /register stores a password per player name in memory and /login
 * compares against it, kicking the player on any mismatch.
 */
package com.cyvivia.kitpvp.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class KitPvPcommands implements CommandExecutor {
	/**
	 * Keyed by player name; a repeat /register for the same name overwrites the old entry.
	 */
	private final Map<String, String> passwords = new HashMap<String, String>();

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Non-player senders get true with no reply, so Bukkit shows them no usage text.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player player = (Player) sender;

		if (cmd.getName().equalsIgnoreCase("setup")) {
			if (player.isOp()) {
				player.sendMessage("§6Modifiying world.");

				player.sendMessage("§a§lCOMPLETE.");

				// The sign preview goes to block (-6, 4, -6) of the caller's current world;
				// sendSignChange changes only what this one client sees.
				int x = -6;
				int y = 4;
				int z = -6;

				List<String> lst = new ArrayList<String>();

				lst.add("§b§l[§a§lKitPvP§b§l]");

				lst.add("§c§lShop §b§lHere");

				lst.add("§d§lClick the");

				lst.add("§d§lVillager");

				// Shows the shop sign text to this player only, at a fixed spot
				Location loc = new Location(player.getWorld(), x, y, z);

				player.sendSignChange(loc, lst.toArray(new String[0]));

				player.sendSignChange(loc, lst.toArray(new String[1]));

				player.sendSignChange(loc, lst.toArray(new String[2]));

				player.sendSignChange(loc, lst.toArray(new String[3]));

			}
			if (!player.isOp()) {
				player.sendMessage("§4§lYou do not have permission to do so.");
			}
		} else if (cmd.getName().equalsIgnoreCase("login")) {
			// A name with no entry is checked against the default value instead; no argument or
			// any mismatch kicks the player.
			if (args.length > 0 && args[0].equals(passwords.getOrDefault(
					player.getName(), "CHANGE_ME_PASSWORD"))) {
				player.sendMessage("Correct.");
			} else {
				player.kickPlayer("§d§lWrong Password. Please do not join again");
			}
		} else if (cmd.getName().equalsIgnoreCase("register")) {
			if (args.length == 0) {
				// Returning false makes Bukkit print the command's usage line.
				return false;
			}
			String password = args[0];
			passwords.put(player.getName(), password);
			player.sendMessage("§b§l[§a§lSS§b§l]§r: §cSuccessfully registered.§r");
		} else if (cmd.getName().equalsIgnoreCase("afk")) {
			// performCommand runs /me as this player, so the notice appears under their name.
			player.performCommand("me is now AFK");
		} else if (cmd.getName().equalsIgnoreCase("cameback")) {
			player.performCommand("me is no longer AFK");
		}

		return true;
	}
}
