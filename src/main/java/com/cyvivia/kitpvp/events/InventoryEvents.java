/*
 * Turns clicks in the kit selector menu into kits: the clicked icon's material picks one of four
 * kits, whose items are built by a helper that names and enchants them. Each kit branch clears the
 * player's inventory, puts a sword in hotbar slot 1 and adds 32 apples; three kits also equip
 * named armour, while the Ghost kit gets invisibility instead. Clicks in any other inventory are
 * left alone.
 */
package com.cyvivia.kitpvp.events;

import com.cyvivia.kitpvp.inventories.KitSelector;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class InventoryEvents implements Listener {
	private static ItemStack createItem(String name, Material mat,
			Enchantment ench, int level) {
		// Builds one item with the given display name and a single enchantment; passing true lets
		// the level exceed the enchantment's normal maximum and lets it sit on items that could
		// not normally hold it, such as luck on an apple.
		ItemStack item = new ItemStack(mat, 1);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.addEnchant(ench, level, true);
		item.setItemMeta(meta);
		return item;

	}

	@EventHandler
	public static void onPlayerClick(InventoryClickEvent e) {
		// Clicks outside any inventory window, for example in empty space, have no clicked
		// inventory.
		if (e.getClickedInventory() == null) {
			return;
		}

		// The holder identifies the menu; clicks in the player's own inventory below the open menu
		// have the player as holder and are ignored.
		if (e.getClickedInventory().getHolder() instanceof KitSelector) {
			// Cancelled before the empty-slot check, so nothing can be taken out of the menu
			// whatever slot was clicked.
			e.setCancelled(true);
			Player player = (Player) e.getWhoClicked();
			if (e.getCurrentItem() == null)
				return;
			// These materials must match the icons KitSelector places; the four checks are
			// separate ifs, but each needs a different material, so at most one runs.
			if (e.getCurrentItem().getType() == Material.DIAMOND_SWORD) {
				// Clearing first makes the kit replace, not add to, whatever the player carried.
				player.getInventory().clear();
				player.sendMessage("§6§lGot the kit. Knight");
				ItemStack knight_helmet = createItem("Knights helmet",
						Material.DIAMOND_HELMET,
						Enchantment.PROTECTION_ENVIRONMENTAL, 2);
				ItemStack knight_chestplate = createItem("Knights chestplate",
						Material.DIAMOND_CHESTPLATE,
						Enchantment.PROTECTION_ENVIRONMENTAL, 2);
				ItemStack knight_leggings = createItem("Knights leggings",
						Material.DIAMOND_LEGGINGS,
						Enchantment.PROTECTION_ENVIRONMENTAL, 2);
				ItemStack knight_boots = createItem("Knights boots",
						Material.DIAMOND_BOOTS,
						Enchantment.PROTECTION_ENVIRONMENTAL, 2);
				ItemStack knight_sword = createItem("Knights sword",
						Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 2);
				ItemStack knight_gapple = createItem("Knights Gapples",
						Material.GOLDEN_APPLE, Enchantment.LUCK, 1);
				player.getInventory().setHelmet(knight_helmet);
				player.getInventory().setChestplate(knight_chestplate);
				player.getInventory().setLeggings(knight_leggings);
				player.getInventory().setBoots(knight_boots);
				player.getInventory().setItem(1, knight_sword);
				// Each addItem call adds one apple and identical stacks merge, so the 32 calls end
				// up as one stack of 32 in slot 0, the first free slot after clearing, next to the
				// sword in slot 1.
				for (int i = 0; i < 32; i++) {
					player.getInventory().addItem(knight_gapple);
				}
				// Closing the menu shows the new kit; the Pyro and Ghost branches leave the menu
				// open.
				player.closeInventory();
			}
			if (e.getCurrentItem().getType() == Material.FLINT_AND_STEEL) {
				player.getInventory().clear();
				player.sendMessage("§6§lGot the kit. Pyro");

				ItemStack pyro_helmet = createItem("Pyros Helmet",
						Material.GOLDEN_HELMET,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack pyro_chestplate = createItem("Pyros Chestplate",
						Material.GOLDEN_CHESTPLATE,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack pyro_leggings = createItem("Pyros leggings",
						Material.GOLDEN_LEGGINGS,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack pyro_boots = createItem("Pyros boots",
						Material.GOLDEN_BOOTS,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack pyro_sword = createItem("Pyro Sword",
						Material.GOLDEN_SWORD, Enchantment.FIRE_ASPECT, 2);
				ItemStack pyro_gapples = createItem("Pyro gapple",
						Material.GOLDEN_APPLE, Enchantment.LUCK, 1);

				player.getInventory().setHelmet(pyro_helmet);
				player.getInventory().setChestplate(pyro_chestplate);
				player.getInventory().setLeggings(pyro_leggings);
				player.getInventory().setBoots(pyro_boots);
				player.getInventory().setItem(1, pyro_sword);
				for (int i = 0; i < 32; i++) {
					player.getInventory().addItem(pyro_gapples);
				}
			}

			if (e.getCurrentItem().getType() == Material.PAPER) {
				player.getInventory().clear();
				player.sendMessage("§6§lGot the kit. Ghost");

				ItemStack ghost_sword = createItem("Ghost Sword",
						Material.DIAMOND_SWORD, Enchantment.DAMAGE_ALL, 5);
				ItemStack ghost_gapple = createItem("Ghost Gapple",
						Material.ENCHANTED_GOLDEN_APPLE,
						Enchantment.LUCK, 1);

				player.getInventory().setItem(1, ghost_sword);
				for (int i = 0; i < 32; i++) {
					player.getInventory().addItem(ghost_gapple);
				}

				// 3600 ticks is 180 seconds at 20 ticks per second; amplifier 2 is level III, and
				// the two falses turn off the ambient flag and the particles.
				PotionEffect pot = new PotionEffect(
						PotionEffectType.INVISIBILITY, 3600, 2, false, false);
				player.addPotionEffect(pot);
			}

			if (e.getCurrentItem().getType() == Material.IRON_CHESTPLATE) {
				player.getInventory().clear();
				player.sendMessage("§6§lGot the kit. Soldier");

				ItemStack soldier_helmet = createItem("Soldiers helmet",
						Material.IRON_HELMET,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack soldier_chestplate = createItem("Soldiers chestplate",
						Material.IRON_CHESTPLATE,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack soldier_leggings = createItem("Soldiers leggings",
						Material.IRON_LEGGINGS,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack soldier_boots = createItem("Soldiers boots",
						Material.IRON_BOOTS,
						Enchantment.PROTECTION_ENVIRONMENTAL, 1);
				ItemStack soldier_sword = createItem("Soldiers sword",
						Material.IRON_SWORD, Enchantment.DAMAGE_ALL, 1);
				ItemStack soldier_gapple = createItem("Soldiers gapple",
						Material.GOLDEN_APPLE, Enchantment.LUCK, 1);

				player.getInventory().setHelmet(soldier_helmet);
				player.getInventory().setChestplate(soldier_chestplate);
				player.getInventory().setLeggings(soldier_leggings);
				player.getInventory().setBoots(soldier_boots);
				player.getInventory().setItem(1, soldier_sword);
				for (int i = 0; i < 32; i++) {
					player.getInventory().addItem(soldier_gapple);
				}
				player.closeInventory();
			}
		}

	}
}
