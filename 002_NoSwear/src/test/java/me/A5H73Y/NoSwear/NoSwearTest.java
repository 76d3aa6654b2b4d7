/*
 * Runs the plugin with no config file against ten listed words: each test first grants one
 * permission, then sends one swearing line per word and compares the printed output. Without a
 * sparing permission, each line is cancelled and the sender is warned, kicked and killed;
 * noswear.nokick, noswear.nokill and noswear.ignore each drop their part.
 */
package me.A5H73Y.NoSwear;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import org.bukkit.PluginRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test starts the plugin from target/classes in the stand-in server, as its main does (PluginRun). */
class NoSwearTest {
	private static final String[] WORDS = { "fuck", "shit", "nigger", "asshole", "twat", "whore", "bitch", "cock",
			"tits", "cunt" };

	@TempDir
	Path plugins;
	private final StringBuilder log = new StringBuilder();

	private String run(String... lines) throws Exception {
		return PluginRun.run(plugins, log, lines);
	}

	/** Grants name the permission, then sends one chat line from name for each listed word. */
	private static String[] swearing(String name, String permission) {
		// The extra first slot holds the perm line, so the permission is in place before any chat
		// line.
		String[] lines = new String[WORDS.length + 1];
		lines[0] = "perm " + name + " " + permission;
		for (int i = 0; i < WORDS.length; i++) {
			lines[i + 1] = name + ": what the " + WORDS[i].toUpperCase();
		}
		return lines;
	}

	@Test
	void enableAndDisableAreLogged() throws Exception {
		run();
		assertEquals("[NoSwear] Enabled!\n[NoSwear] Disabled!\n", log.toString());
	}

	@Test
	void everyListedWordWarnsCancelsKicksAndKills() throws Exception {
		String punished = "[to Steve] [Server] Do not swear Steve\nSteve was kicked: [NoSwear]Do not Swear!Steve\nSteve died\n";
		// some.other is a permission that no check looks at, so all three punishments apply.
		assertEquals(punished.repeat(WORDS.length), run(swearing("Steve", "some.other")));
	}

	@Test
	void nokickNokillAndIgnoreEachSpareTheirPart() throws Exception {
		assertEquals("[to Alex] [Server] Do not swear Alex\nAlex died\n".repeat(WORDS.length),
				run(swearing("Alex", "noswear.nokick")));
		assertEquals("[to Bob] [Server] Do not swear Bob\nBob was kicked: [NoSwear]Do not Swear!Bob\n".repeat(WORDS.length),
				run(swearing("Bob", "noswear.nokill")));
		StringBuilder chat = new StringBuilder();
		for (String word : WORDS) {
			chat.append("<Carl> what the ").append(word.toUpperCase()).append('\n');
		}
		assertEquals(chat.toString(), run(swearing("Carl", "noswear.ignore")));
	}

	@Test
	void noswearReportsPermissionsToPlayersOnly() throws Exception {
		// The bare /noswear line at the end is the server's usage output, which shows that
		// onCommand declines the console.
		assertEquals("[to Steve] --NoSwear--\n[to Steve] Steve\n[to Steve] Swear = [False]\n[to Steve] NoKick = [True]\n"
				+ "[to Steve] NoKill = [False]\n[to Steve] ----v2----\n/noswear\n",
				run("perm Steve noswear.nokick", "Steve: /noswear", "/noswear"));
	}
}
