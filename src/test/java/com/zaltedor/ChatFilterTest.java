package com.zaltedor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* Runs the plugin on the stand-in server, loaded from the built classes as a server loads its jar. */
class ChatFilterTest {
	/**
	 * Kept statically so restoreOut can put the real stream back after every test, whether it
	 * passed or failed.
	 */
	private static final PrintStream STDOUT = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@TempDir
	File dir;

	private Server start() throws Exception {
		// Redirected before the server is built, so the banner printed during onEnable is captured
		// too.
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		Server server = new Server(new File(dir, "plugins"));
		// Main's code source is the classes folder or jar holding plugin.yml, which Server.load
		// opens through a URLClassLoader before enabling the plugin.
		server.load(new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		return server;
	}

	private String config() throws Exception {
		return Files.readString(dir.toPath().resolve("plugins/ChatFilter/config.yml"));
	}

	/** What the server prints for one line of chat. */
	private String chat(Server server, String line) {
		// Clearing first keeps the banner and earlier replies out of the returned text.
		out.reset();
		server.chat(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	private void tick(Server server, int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.getScheduler().tick();
		}
	}

	@AfterEach
	void restoreOut() {
		System.setOut(STDOUT);
	}

	@Test
	void enablePrintsBannerAndWritesBothMessages() throws Exception {
		start();
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("\u00a7eChatFilter\n\u00a7eVersion 1.0\n"));
		assertTrue(config().contains("Alert-Message: '&4[Alert] &cSomething in your message was not acceptable"));
		assertTrue(config().contains("Ads-Message: '&4[Alert] &cDo not advertise in chat anymore.'"));
	}

	@Test
	void shoutingIsLowerCased() throws Exception {
		assertEquals("<Steve> Hello there\n", chat(start(), "Steve HELLO THERE"));
	}

	@Test
	void swearingIsBlockedWithTheAlertButGrassAndOperatorsPass() throws Exception {
		Server server = start();
		assertEquals("[to Mia] \u00a74[Alert] \u00a7cSomething in your message was not acceptable in the chat. Don't say it again.\n",
				chat(server, "Mia you are a bitch"));
		assertEquals("<Zoe> Nice grass\n", chat(server, "Zoe nice grass"));
		assertEquals("<Lily> She went fishing\n", chat(server, "Lily she went fishing"));
		assertEquals("<Alex> Shit\n", chat(server, "Alex+op shit"));
	}

	@Test
	void adsAreBlockedWithTheAdsMessageButOperatorsPass() throws Exception {
		Server server = start();
		assertEquals("[to Sam] \u00a74[Alert] \u00a7cDo not advertise in chat anymore.\n", chat(server, "Sam join play.example.net"));
		assertEquals("<Bob> Join play.example.net\n", chat(server, "Bob+op join play.example.net"));
	}

	@Test
	void anEditedMessageIsKeptAndSent() throws Exception {
		Path config = dir.toPath().resolve("plugins/ChatFilter/config.yml");
		Files.createDirectories(config.getParent());
		// Written before start() so init loads it. The edited value replaces the default, and the
		// plugin's later save keeps it because defaults only fill keys that are not yet set.
		Files.writeString(config, "Alert-Message: '&cWatch your words'\n");
		assertEquals("[to Mia] \u00a7cWatch your words\n", chat(start(), "Mia shit"));
		assertTrue(config().contains("Alert-Message: '&cWatch your words'"));
	}

	@Test
	void cooldownHoldsPlayers80TicksRanked40AndOperatorsNever() throws Exception {
		Server server = start();
		String warning = "] \u00a74[Alert] \u00a7cThe more you spam the longer until you can talk! Wait more seconds.\n";
		chat(server, "Steve hello");
		chat(server, "Kim+server.rank hi");
		// Both players spoke at tick 0. After 39 ticks the ranked Kim is still held, and at tick
		// 40 Kim is free. Steve is still held at tick 79 and is free at tick 80.
		tick(server, 39);
		assertEquals("[to Kim" + warning, chat(server, "Kim+server.rank again"));
		tick(server, 1);
		assertEquals("<Kim> Later\n", chat(server, "Kim+server.rank later"));
		tick(server, 39);
		assertEquals("[to Steve" + warning, chat(server, "Steve again"));
		tick(server, 1);
		assertEquals("<Steve> Back\n", chat(server, "Steve back"));
		chat(server, "Alex+op one");
		assertEquals("<Alex> Two\n", chat(server, "Alex+op two"));
	}
}
