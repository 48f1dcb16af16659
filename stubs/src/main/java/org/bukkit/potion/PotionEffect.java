// Stand-in for Bukkit: a potion effect on a player.
package org.bukkit.potion;

public record PotionEffect(PotionEffectType type, int duration,
		int amplifier, boolean ambient, boolean particles) {
}
