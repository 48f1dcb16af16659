// Stand-in for Bukkit: an inventory's slots, and a player's armour.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] slots;
	private final ItemStack[] armour = new ItemStack[4];

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.slots = new ItemStack[size];
		this.title = title;
	}

	public InventoryHolder getHolder() {
		return holder;
	}

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack item) {
		slots[slot] = item;
	}

	/**
	 * Merges into the first similar stack with no size limit and drops the item when full, unlike
	 * Bukkit, which caps stacks and returns leftovers.
	 */
	public void addItem(ItemStack item) {
		for (ItemStack stack : slots) {
			if (stack != null && stack.isSimilar(item)) {
				stack.amount += item.amount;
				return;
			}
		}
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] == null) {
				slots[i] = item.copy();
				return;
			}
		}
	}

	public void clear() {
		Arrays.fill(slots, null);
		Arrays.fill(armour, null);
	}

	public void setHelmet(ItemStack item) {
		armour[0] = item;
	}

	public void setChestplate(ItemStack item) {
		armour[1] = item;
	}

	public void setLeggings(ItemStack item) {
		armour[2] = item;
	}

	public void setBoots(ItemStack item) {
		armour[3] = item;
	}

	@Override
	public String toString() {
		String text = title;
		for (int i = 0; i < slots.length; i++) {
			if (slots[i] != null) {
				text += ", slot " + i + ": " + slots[i];
			}
		}
		return text + ", armour " + Arrays.toString(armour);
	}
}
