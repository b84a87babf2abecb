package com.zaltedor;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/* Runs the plugin on the stand-in server, loaded from the built classes as a server loads its jar. */
class ChatFilterTest {
	private static final PrintStream STDOUT = System.out;
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@TempDir
	File dir;

	private Server start() throws Exception {
		System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
		Server server = new Server(new File(dir, "plugins"));
		server.load(new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
		return server;
	}

	private String config() throws Exception {
		return Files.readString(dir.toPath().resolve("plugins/ChatFilter/config.yml"));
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
}
