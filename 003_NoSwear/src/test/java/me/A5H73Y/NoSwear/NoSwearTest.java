/*
 * Drives the chat-filter plugin end to end in warn, kick and ban modes, writing an optional
 * config.yml into a fresh plugins folder before each run and comparing the printed output and the
 * log. In kick and ban modes the swearing line is not cancelled, so each expected block ends with
 * the chat line itself. Besides the fixed list, one configured word is blocked, matched without
 * regard to case and inside longer words. The log buffer spans all runs of a test.
 */
package me.A5H73Y.NoSwear;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.bukkit.PluginRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the plugin from target/classes in the stand-in server, as its main does (PluginRun). */
class NoSwearTest {
	private static final String[] WORDS = { "fuck", "shit", "nigger", "asshole", "twat", "whore", "bitch", "cock",
			"tits", "cunt", "bastard", "dick", "slag", "piss", "slut", "wank", "prick", "boner", "toser", "belend" };
	private static final String WARNING = "[to Steve] [NoSwear] Do not swear: Steve\n";
	/**
	 * This is the plugin's own reply to a player who gives no argument, distinct from the
	 * plugin.yml usage that the console gets.
	 */
	private static final String USAGE = "[to Steve] /noswear <perms|blocked|result>\n";

	@TempDir
	Path plugins;
	private final StringBuilder log = new StringBuilder();

	/** Writes config.yml first when given, feeds the lines, and returns the output without colour codes. */
	private String run(String config, String... lines) throws Exception {
		Path file = plugins.resolve("NoSwear/config.yml");
		if (config != null) {
			Files.createDirectories(file.getParent());
			Files.writeString(file, config);
		}
		return PluginRun.run(plugins, log, lines);
	}

	private String config() throws Exception {
		return Files.readString(plugins.resolve("NoSwear/config.yml"));
	}

	/** One chat line for each listed word, from name, or from P0, P1 ... when name is P%d. */
	private static String[] swearing(String name) {
		String[] lines = new String[WORDS.length];
		for (int i = 0; i < WORDS.length; i++) {
			lines[i] = name.formatted(i) + ": what the " + WORDS[i].toUpperCase();
		}
		return lines;
	}

	/** The output expected for each line of swearing(name), with %1$s for the sender and %2$s for the word. */
	private static String each(String name, String expected) {
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < WORDS.length; i++) {
			// %2$s is the word upper-cased exactly as swearing sends it, so the expected chat line
			// matches what the server echoes.
			all.append(expected.formatted(name.formatted(i), WORDS[i].toUpperCase()));
		}
		return all.toString();
	}

	@Test
	void enableWritesTheDefaultConfigAndLogsTheMode() throws Exception {
		run(null);
		assertEquals("[NoSwear] Enabled!\n[NoSwear] Config Loaded!\n[NoSwear] Warning on Swear!\n[NoSwear] Disabled!\n", log.toString());
		assertEquals("""
				# NoSwear Config. NOTE: Banning will override Kick.
				OnSwear:
				  Ban: false
				  Kick: false
				BanMessage: 'Banned for Swearing '
				KickMessage: 'Do not swear: '
				Blocked:
				  Word: WordHere
				""", config());
	}

	@Test
	void anEditedValueSurvivesTheNextStart() throws Exception {
		run(null);
		Files.writeString(plugins.resolve("NoSwear/config.yml"), config().replace("Kick: false", "Kick: true"));
		run(null);
		assertTrue(config().contains("Kick: true"));
		// endsWith is used because the log also holds the first run's lines.
		assertTrue(log.toString().endsWith("[NoSwear] Kicking on Swear!\n[NoSwear] Disabled!\n"));
	}

	@Test
	void warnCancelsEveryListedWordAndCleanChatGoesOut() throws Exception {
		assertEquals(WARNING.repeat(WORDS.length), run(null, swearing("Steve")));
		assertEquals("<Steve> hello\n", run(null, "Steve: hello"));
	}

	@Test
	void kickKicksWithKickMessageAndLetsTheMessageThrough() throws Exception {
		// The <Steve> line after each kick shows that kick mode leaves the message uncancelled.
		assertEquals(each("Steve", "Steve was kicked: [NoSwear] Out: Steve\n<Steve> what the %2$s\n"),
				run("OnSwear:\n  Kick: true\nKickMessage: 'Out: '\n", swearing("Steve")));
	}

	@Test
	void banWinsOverKickAndRefusesLaterLines() throws Exception {
		String[] lines = Arrays.copyOf(swearing("P%d"), WORDS.length + 1);
		lines[WORDS.length] = "P0: hello";
		// With both modes on, each player is kicked with BanMessage and banned, the line is still
		// shown, and P0's later line is refused.
		assertEquals(each("P%d", "%1$s was kicked: [NoSwear] Banned for Swearing %1$s\n%1$s was banned\n<%1$s> what the %2$s\n")
				+ "P0 is banned\n", run("OnSwear:\n  Ban: true\n  Kick: true\n", lines));
		assertTrue(log.toString().contains("[NoSwear] Banning on Swear!"));
	}

	@Test
	void theConfiguredWordIsBlockedInAnyCaseAndSkippedWhenEmpty() throws Exception {
		// ApPle blocks "APPLES please", so the configured word matches in any case and as part of
		// a longer word.
		assertEquals(WARNING, run("Blocked:\n  Word: ApPle\n", "Steve: APPLES please"));
		assertEquals("<Steve> hello\n", run("Blocked:\n  Word: ''\n", "Steve: hello"));
	}

	@Test
	void ignorePermissionSkipsEveryCheck() throws Exception {
		// wordhere is the default configured word in lower case, so without the permission the
		// line would be blocked for two reasons.
		assertEquals("<Steve> wordhere shit\n", run(null, "perm Steve noswear.ignore", "Steve: wordhere shit"));
	}

	@Test
	void permsBlockedAndResultAnswerPlayersAndOtherwiseTheUsageIsShown() throws Exception {
		// Replies come in command order; the last line, with no [to] prefix, belongs to the
		// console and is printed by the server after onCommand declined it.
		assertEquals("[to Steve] --NoSwear--\n[to Steve] Steve\n[to Steve] Allow Swear = [False]\n[to Steve] ----v3.0----\n"
				+ "[to Steve] Blocked Word:\n[to Steve] ApPle\n"
				+ "[to Steve] [NoSwear] Kicking on Swear!\n" + USAGE + "/noswear <perms|blocked|result>\n",
				run("OnSwear:\n  Kick: true\nBlocked:\n  Word: ApPle\n",
						"Steve: /noswear perms", "Steve: /noswear blocked", "Steve: /noswear result", "Steve: /noswear", "/noswear perms"));
	}
}
