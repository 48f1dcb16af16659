// Stand-in for Bukkit: an item's name and enchantments.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
	private String displayName;
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(
			Enchantment.class);

	public void setDisplayName(String name) {
		displayName = name;
	}

	/**
	 * Stores any level, whereas Bukkit rejects over-maximum levels unless ignoreLevelRestriction
	 * is set.
	 */
	public void addEnchant(Enchantment ench, int level,
			boolean ignoreLevelRestriction) {
		enchants.put(ench, level);
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\" " + enchants;
	}
}
