// Stand-in for Bukkit: a world, known by its name.
package org.bukkit;

public record World(String name) {
}
