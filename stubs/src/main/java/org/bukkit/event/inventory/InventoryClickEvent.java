// Stand-in for Bukkit: a player clicks a slot of an inventory.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public record InventoryClickEvent(Player getWhoClicked,
		Inventory getClickedInventory, ItemStack getCurrentItem) {
	public void setCancelled(boolean cancelled) {
		// no item moves on a click here
	}
}
