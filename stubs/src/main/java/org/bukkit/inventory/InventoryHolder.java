// Stand-in for Bukkit: what an inventory belongs to.
package org.bukkit.inventory;

public interface InventoryHolder {
	Inventory getInventory();
}
