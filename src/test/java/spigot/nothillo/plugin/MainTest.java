/*
 * Runs the plug-in end to end through the console stub and checks what it prints. Each test hands
 * `run` a script of console lines and asserts that the captured output contains the expected
 * lines. `run` deletes the saved config first, so every test starts with no config file. It then
 * swaps in the scripted `System.in` and a capturing `System.out` before the server starts.
 */
package spigot.nothillo.plugin;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	/**
	 * The stub writes the config under the loaded folder's parent, in a folder named after the
	 * plug-in: `target/classes` gives `target/CustomHelpop/config.yml`.
	 */
	private static final Path SAVED = Path.of("target/CustomHelpop/config.yml");

	private static String run(String input) throws Exception {
		Files.deleteIfExists(SAVED);
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		// Returns once the scripted input runs out or reaches `stop`, so the captured text is
		// complete when it is read below.
		Bukkit.main(new String[] {"target/classes"});
		return printed.toString("UTF-8");
	}

	@Test
	public void enableShowsVersionAndSavesConfig() throws Exception {
		// With empty input the plug-in is only enabled and disabled. The `§` codes come from the
		// plug-in translating its colour codes.
		assertTrue(run("").contains("§6You're Running Version §31.0\n"));
		assertTrue(Files.exists(SAVED));
	}

	@Test
	public void helpopReachesOnlyAdmins() throws Exception {
		// `helpop hi` has no leading player name, so it comes from the console and is refused.
		// Carl lacks `helpop.use`, and Alice's bare `/helpop` has no message. Her message then
		// reaches Bob (`op`) and Dave (`helpop.admin`) in join order, but not Alice or Carl. Bob
		// is `op`, so his command also succeeds.
		assertTrue(run("join alice helpop.use\njoin bob op\njoin carl\njoin dave helpop.admin\nhelpop hi\n"
				+ "carl /helpop hi\nalice /helpop\nalice /helpop need help\nbob /helpop ping\n").contains(
				"[CONSOLE] §6[Helpop] §cPlayers only.\n[carl] §6[Helpop] §cNo permission.\n"
				+ "[alice] §6[Helpop] §cNo message.\n[alice] §6[Helpop] §aSent.\n"
				+ "[bob] §6alice: §fneed help\n[dave] §6alice: §fneed help\n[bob] §6[Helpop] §aSent.\n"));
	}

	@Test
	public void stopDisables() throws Exception {
		// `stop` ends the input loop, so `onDisable` runs and its message goes to the console
		// sender.
		assertTrue(run("stop\n").contains("[CONSOLE] §8(§6CustomHelpop§8) §cHas been Disabled."));
	}
}
