// Stand-in for Bukkit: the kinds of entity.
package org.bukkit.entity;

public enum EntityType {
	VILLAGER, ZOMBIE, COW
}
