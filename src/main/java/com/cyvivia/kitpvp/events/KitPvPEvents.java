/*
 * Handles join and right-click-on-entity events: joining players are told to register or log in,
 * one specific account gets a greeting and a title instead, and right-clicking a villager opens a
 * fresh kit menu.
 */
package com.cyvivia.kitpvp.events;

import com.cyvivia.kitpvp.inventories.KitSelector;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class KitPvPEvents implements Listener {	
		@EventHandler
		public static void onPlayerJoin(PlayerJoinEvent event) {
			Player player = event.getPlayer();
			if (!player.getName().equals("ExampleOwner")) {
				// hasPlayedBefore is false on a first join, so new players get the register prompt
				// and returning ones the login prompt.
				if (player.hasPlayedBefore() == false) {
					player.sendMessage("§6Please use §c§l/register <password> §6OK!!");
				}
				if (player.hasPlayedBefore() == true) {
					player.sendMessage("§6Please use §c§l/login <password> §6OK!!");
				}
			}

			if (player.getName().equals("ExampleOwner")) {
				player.sendMessage("§d§lWelcome back §6§lExampleOwner§r.");
				player.setDisplayName("§4§l[§5§lOwner and Admin§4§l]: §6§lExampleOwner: §8§l");
			}
		}

		@EventHandler
		public static void onPlayerInteractAtEntity(PlayerInteractAtEntityEvent event) {
			Player player = event.getPlayer();
			EntityType entity = event.getRightClicked().getType();
			if (entity == EntityType.VILLAGER) {
				player.sendMessage("§6§lSuccessfully refreshed your kit. So awesome right.§r");
				// A new KitSelector is built per click, so each player gets their own copy of the
				// menu.
				player.openInventory(new KitSelector().getInventory());
			}

			if (entity == EntityType.ZOMBIE) {
				player.sendMessage("§b§l[§a§lZombie§b§l]§r: §d§lWelcome to the §k§ldogdogdog §d§lcave of doom in §k§lhacks§r.");
			}
		}
	}
