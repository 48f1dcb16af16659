// Stand-in for Bukkit: the enchantments KitPvP uses.
package org.bukkit.enchantments;

public enum Enchantment {
	PROTECTION_ENVIRONMENTAL, DAMAGE_ALL, FIRE_ASPECT, LUCK
}
