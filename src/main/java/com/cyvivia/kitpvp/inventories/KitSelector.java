/*
 * Builds the nine-slot kit menu and acts as its holder, which lets InventoryEvents recognise
 * clicks on it.
 */
package com.cyvivia.kitpvp.inventories;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class KitSelector implements InventoryHolder {
	private final Inventory inv;

	public KitSelector() {
		// Passing this as the holder is what the click handler's instanceof check relies on; 9
		// slots is one row.
		inv = Bukkit.createInventory(this, 9,
				"Choose a kit");

		init();
	}

	private void init() {

		ItemStack BestKit = createItem("§6§lTHE BEST §c§lKit for pvp",
				Material.DIAMOND_SWORD);
		ItemStack Pyro = createItem("§6§lPyro.", Material.FLINT_AND_STEEL);
		ItemStack Ghost = createItem(
				"§6§lGhost. §b§lGood for sneaking up on players.",
				Material.PAPER);
		ItemStack Soldier = createItem(
				"§6§lSoldier. §a§lGood for easy 1v1's",
				Material.IRON_CHESTPLATE);

		// Icons fill slots 1 to 4, leaving 0 and 5 to 8 empty; their materials are what
		// InventoryEvents matches.
		inv.setItem(1, BestKit);
		inv.setItem(2, Pyro);
		inv.setItem(3, Ghost);
		inv.setItem(4, Soldier);
	}

	private ItemStack createItem(String name, Material mat) {
		ItemStack item = new ItemStack(mat, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;

	}
	@Override
	public Inventory getInventory() {
		return inv;
	}
}
