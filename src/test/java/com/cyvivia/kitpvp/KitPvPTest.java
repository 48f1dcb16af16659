/*
 * Runs the stub server end to end and checks what it prints. Each test feeds scripted input lines
 * to Server.main through standard input, captures all printed output and checks it for expected
 * fragments. play swaps System.in and System.out, runs one complete server session, then puts
 * System.out back. kit first joins Ann and right-clicks a villager so a kit menu is open, runs one
 * line, then prints her state with show. Every play call builds a new Server, so no players or
 * inventories carry over between calls.
 */
package com.cyvivia.kitpvp;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Server;
import org.junit.Test;

public class KitPvPTest {
	private static String play(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(String.join("\n", lines)
				.getBytes(UTF_8)));
		System.setOut(new PrintStream(bytes, true, UTF_8));
		try {
			// Server.main loads plugin.yml, enables the plugin, plays each input line and then
			// disables it, so one call is a whole session; any exception is wrapped into a test
			// failure.
			Server.main(null);
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			System.setOut(out);
		}
		// The buffer is read after the session has finished, so it holds everything printed,
		// including the disable message.
		return bytes.toString(UTF_8);
	}

	private static String kit(String line) {
		return play("join Ann", "Ann rightclick VILLAGER", line, "Ann show");
	}

	private static void assertHas(String out, String... parts) {
		for (String part : parts) {
			// The missing fragment becomes the failure message, which shows which expectation
			// broke.
			assertTrue(part, out.contains(part));
		}
	}

	@Test
	public void enableAndDisable() {
		assertHas(play(), "Plugin has been enabled", "Plugin has been disabled");
	}

	@Test
	public void join() {
		assertHas(play("join Ann", "join Bob returning", "join ExampleOwner",
				"ExampleOwner show"), "[Ann] §6Please use §c§l/register",
				"[Bob] §6Please use §c§l/login", "[ExampleOwner] §d§lWelcome",
				"Owner and Admin");
	}

	@Test
	public void registerAndLogin() {
		assertHas(play("join Ann", "Ann /register", "Ann /register hunter2",
				"Ann /login hunter2", "Ann /login wrong"),
				"[Ann] /register <password>", "Correct.\n[Ann] kicked");
		assertHas(play("join Ann", "Ann /register x", "Ann /login CHANGE_ME_PASSWORD",
				"join Bob", "Bob /login CHANGE_ME_PASSWORD"), "[Ann] kicked",
				"[Bob] Correct.");
	}

	@Test
	public void setup() {
		String out = play("join Op op", "join Ann", "Op /setup", "Ann /setup");
		assertHas(out, "[Op] sign at -6,4,-6: §b§l[§a§lKitPvP§b§l] | §c§lShop",
				"[Ann] §4§lYou do not");
		// Ann joined without the op flag, so the setup command must refuse her and send her no
		// sign.
		assertTrue(!out.contains("[Ann] sign"));
	}

	@Test
	public void afkAndCameback() {
		assertHas(play("join Ann", "join Bob", "Ann /afk", "Ann /cameback"),
				"[Bob] * Ann is now AFK", "[Bob] * Ann is no longer AFK");
	}

	@Test
	public void rightClick() {
		assertHas(kit("Ann rightclick ZOMBIE"), "[Ann] §b§l[§a§lZombie",
				"open: Choose a kit, slot 1: 1 DIAMOND_SWORD", "slot 4: 1 IRON");
		// A cow right-click must print nothing more than joining alone does, so both sessions must
		// print identical text.
		assertEquals(play("join Ann"), play("join Ann", "Ann rightclick COW"));
	}

	@Test
	public void kits() {
		assertHas(kit("Ann click 1"), "open: null",
				"\"Knights boots\" {PROTECTION_ENVIRONMENTAL=2}",
				"slot 1: 1 DIAMOND_SWORD \"Knights sword\" {DAMAGE_ALL=2}",
				"slot 0: 32 GOLDEN_APPLE");
		assertHas(kit("Ann click 2"), "GOLDEN_BOOTS", "FIRE_ASPECT=2",
				"slot 0: 32 GOLDEN_APPLE");
		assertHas(kit("Ann click 3"), "Ghost Sword\" {DAMAGE_ALL=5}",
				"32 ENCHANTED_GOLDEN_APPLE", "INVISIBILITY, duration=3600, amplifier=2");
		// Slot 5 of the menu must give no kit, and a click with no menu open must give none
		// either.
		assertTrue(!kit("Ann click 5").contains("Got"));
		assertTrue(!play("join Ann", "Ann click 1").contains("Got"));
	}

	@Test
	public void soldierKit() {
		assertHas(kit("Ann click 4"), "kit. Soldier", "open: null",
				"\"Soldiers boots\" {PROTECTION_ENVIRONMENTAL=1}",
				"slot 1: 1 IRON_SWORD \"Soldiers sword\" {DAMAGE_ALL=1}",
				"slot 0: 32 GOLDEN_APPLE");
	}
}
