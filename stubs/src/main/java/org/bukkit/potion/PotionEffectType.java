// Stand-in for Bukkit: the potion effects KitPvP uses.
package org.bukkit.potion;

public enum PotionEffectType {
	INVISIBILITY
}
