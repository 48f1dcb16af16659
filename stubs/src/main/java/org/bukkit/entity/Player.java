// Stand-in for Bukkit: a player on the stand-in server.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;

public class Player implements CommandSender {
	private final String name;
	private final boolean playedBefore;
	private final boolean op;
	private String displayName;
	private final Inventory inventory = new Inventory(null, 36,
			"inventory");
	private final List<PotionEffect> effects = new ArrayList<>();
	private Inventory openInventory;

	public Player(String name, boolean playedBefore, boolean op) {
		this.name = name;
		this.playedBefore = playedBefore;
		this.op = op;
		this.displayName = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	public boolean isOp() {
		return op;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	/**
	 * Always a new world named "world" here, unlike Bukkit, which returns the world the player is
	 * in.
	 */
	public World getWorld() {
		return new World("world");
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		return openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
	}

	public void closeInventory() {
		openInventory = null;
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.add(effect);
	}

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Only printed as a message here, while Bukkit sends the sign text to the client.
	 */
	public void sendSignChange(Location loc, String[] lines) {
		sendMessage("sign at " + (int) loc.x() + "," + (int) loc.y() + ","
				+ (int) loc.z() + ": " + String.join(" | ", lines));
	}

	public void kickPlayer(String reason) {
		Bukkit.getServer().getOnlinePlayers().remove(this);
		sendMessage("kicked: " + reason);
	}

	public void performCommand(String command) {
		Bukkit.getServer().dispatch(this, command);
	}

	@Override
	public String toString() {
		return "[" + name + "] " + displayName + ", " + inventory
				+ ", effects " + effects + ", open: " + openInventory;
	}
}
