/*
 * Runs the compiled plugin inside Host, which reads text commands, and asserts on what it prints.
 * start must run before each test: it resets the static Events fields, sends System.out into a
 * buffer, loads the plugin and joins a player, ann. Each test then feeds lines through run and
 * matches the captured text.
 */
package com.quasavik.infestation;

import static org.junit.Assert.*;

import com.quasavik.infestation.api.Infestation;
import com.quasavik.infestation.events.Events;
import java.io.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.Host;
import org.junit.*;
import pgDev.bukkit.DisguiseCraft.disguise.DisguiseType;

public class InfestationTest {
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Host host = new Host();
	private Player ann;

	@Before
	public void start() throws Exception {
		Events.isEnabled = false;
		Events.zombieCounter = 0;
		// Host and the DisguiseCraft API print to System.out, so all their output lands in out.
		System.setOut(new PrintStream(out));
		host.load(new File("target/classes").toURI().toURL());
		host.line("join ann");
		ann = host.players.get("ann");
		Infestation.removeZombie(ann);
		Infestation.setHuman(ann);
	}

	private String run(String... lines) throws Exception {
		// Clearing first leaves only the output of these lines.
		out.reset();
		for (String line : lines) host.line(line);
		return out.toString();
	}

	@Test
	public void startUsageAndHelp() throws Exception {
		// Reads the startup broadcast, which no run call has cleared yet.
		assertTrue(out.toString().contains("[broadcast] \u00a7c[ATTENTION]"));
		// Splitting and subtracting one counts the occurrences: six across the three calls.
		assertEquals(6, run("infestation", "infestation x", "infestation x y").split("/Infestation").length - 1);
		assertTrue(run("infestation help").contains("Humans must avoid"));
	}

	@Test
	public void enableNeedsPermissionAndToggles() throws Exception {
		// ann is not an op yet, and (?s) lets the pattern span lines.
		assertTrue(run("as ann infestation enable").matches("(?s).*permission.*Help\n.*enable\n"));
		run("op ann", "as ann /infestation enable");
		assertTrue(Events.isEnabled);
		assertTrue(run("infestation enable").contains("[broadcast] \u00a76[Broadcast] Infestation disabled!"));
		assertFalse(Events.isEnabled);
	}

	@Test
	public void deathMakesZombieWhileEnabled() throws Exception {
		assertEquals("", run("die ann"));
		run("infestation enable");
		assertTrue(run("die ann").matches("ann now looks like Zombie.*\n.*You are now a zombie.*\n.*Zombie Count: 1\n"));
		assertTrue(run("die ann").endsWith("Zombie Count: 1\n"));
	}

	@Test
	public void goldenCarrotCuresZombieWhileEnabled() throws Exception {
		// The second enable turns it off again, so ann is a zombie while the plugin is disabled.
		run("join bob", "infestation enable", "die ann", "infestation enable");
		assertEquals("", run("eat ann golden_carrot"));
		run("infestation enable");
		assertEquals("", run("eat ann carrot", "eat bob golden_carrot"));
		assertTrue(run("eat ann golden_carrot").matches("ann now looks like a player\n.*no longer a zombie!\n.*Zombie Count: 0\n"));
	}

	@Test
	public void setToChangesDisguise() throws Exception {
		run();
		Infestation.setTo(ann, DisguiseType.Zombie);
		Infestation.setTo(ann, DisguiseType.Skeleton);
		assertTrue(out.toString().matches("ann now looks like Zombie.*\nann now looks like Skeleton.*\n"));
	}
}
