/*
 * Runs the plugin on the test class path through the stub server's console with scripted lines and
 * checks the captured output for MOTD text, refusals and a saved config.
 */
package me.yoni.code;

import static org.junit.Assert.assertTrue;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MotdTest {

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	private String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// The stubs print every message and ping to System.out, so swapping it captures the
		// session as UTF-8 text.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// Input ends after the last line, which closes the console loop and calls onDisable.
		new Server(getClass().getClassLoader(), plugins.getRoot()).console(new BufferedReader(new StringReader(lines)));
		return out.toString("UTF-8");
	}

	@Test
	public void setsBothMotds() throws Exception {
		assertTrue(run("motd set &eHi<newline>&bAll\nmotd whitelist &cShut\nping\nwhitelist on\nping\nmotd").contains("MOTD: §eHi\n§bAll \nMOTD: §cShut \n§7MOTD: §r§eHi\n§bAll \n§7Whitelist-MOTD: §r§cShut "));
	}

	@Test
	public void togglesOffAndOn() throws Exception {
		String out = run("motd toggle\nping\nmotd\nmotd toggle\nping");
		assertTrue(out.contains("MOTD: A Minecraft Server\n§cYou must enable the plugin "));
		assertTrue(out.contains("on!\nMOTD: §aWelcome!"));
	}

	@Test
	public void listsCommands() throws Exception {
		assertTrue(run("motd help").contains("§e/motd whitelist <Message>"));
	}

	@Test
	public void refusesPlayerWithoutPermission() throws Exception {
		assertTrue(run("/motd toggle\n/motd set x\nping").contains("§cNo permission.\n§cNo permission.\nMOTD: §aWelcome!"));
	}

	@Test
	public void keepsWhatWasSet() throws Exception {
		// The second run builds a new server over the same folder, so it must read back what the
		// first saved.
		run("motd set Kept");
		assertTrue(run("ping").contains("MOTD: Kept \n"));
		assertTrue(Files.readString(new File(plugins.getRoot(), "BetterWhitelist/config.yml").toPath()).contains("no-perm-message"));
	}

}
