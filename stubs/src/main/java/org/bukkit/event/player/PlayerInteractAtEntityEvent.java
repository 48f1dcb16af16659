// Stand-in for Bukkit: a player right-clicks an entity.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public record PlayerInteractAtEntityEvent(Player getPlayer,
		Entity getRightClicked) {
}
