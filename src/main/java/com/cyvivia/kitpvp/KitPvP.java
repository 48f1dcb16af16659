/*
 * Plugin entry point: enabling it binds five commands to one command executor and registers the
 * two event listeners, while disabling it only logs to the console.
 */
package com.cyvivia.kitpvp;

import com.cyvivia.kitpvp.commands.KitPvPcommands;
import com.cyvivia.kitpvp.events.InventoryEvents;
import com.cyvivia.kitpvp.events.KitPvPEvents;

import org.bukkit.plugin.java.JavaPlugin;

public class KitPvP extends JavaPlugin {
	@Override
	public void onEnable() {
		// A single instance serves every command, so /register and /login share its password map.
		KitPvPcommands commands = new KitPvPcommands();
		this.getCommand("register").setExecutor(commands);
		this.getCommand("login").setExecutor(commands);
		this.getCommand("setup").setExecutor(commands);
		this.getCommand("afk").setExecutor(commands);
		this.getCommand("cameback").setExecutor(commands);
		getServer().getConsoleSender()
				.sendMessage("§b§l[§1§lKitPvP Plugin§b§l]§r: §d§lPlugin has been enabled.§r");
		getServer().getPluginManager().registerEvents(new KitPvPEvents(), this);
		getServer().getPluginManager().registerEvents(new InventoryEvents(),
				this);
	}

	@Override
	public void onDisable() {
		getServer().getConsoleSender()
				.sendMessage("§b§l[§1§lKitPvP Plugin§b§l]§r: §4§lPlugin has been disabled.§r");
	}
}
