/*
 * Tests the language loader against web data served over HTTP: the index loaded at client start,
 * hash checks on the index and on pies, dropping tables no longer listed, the order languages are
 * tried in, and the language search screen. save() records the client.web property and the cached
 * lang.json before each test and restore() puts both back and stops any server, so a test can
 * point the loader at its own server and leave the cache as it found it. serve() writes a
 * one-language index with one pie into the temp directory, starts WebDataServer on first use and
 * returns a new LangLoader bound to it.
 */
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletionException;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class LanguageTest {
	/**
	 * Relative to the working directory; restore() rewrites it byte for byte after each test.
	 */
	static final Path CACHE = Paths.get("cache/lang/lang.json");
	@TempDir
	Path dir;
	String web;
	byte[] cached;
	HttpServer server;

	@BeforeEach
	void save() throws Exception {
		TestClient.start();
		web = System.getProperty("client.web");
		cached = Files.readAllBytes(CACHE);
	}

	@AfterEach
	void restore() throws Exception {
		System.setProperty("client.web", web);
		Files.write(CACHE, cached);
		// Stopped with no delay; one server is shared by every serve() call within a test.
		if (server != null) server.stop(0);
	}

	/** Serves an index of one language over one pie (general.play = Hi) and answers a fresh loader. */
	LangLoader serve(String lang, String tableHash, String pieHash, String indexHash) throws Exception {
		Files.createDirectories(dir.resolve("client"));
		Files.writeString(dir.resolve("p.json"), "{\"entries\":{\"general.play\":\"Hi\"}}");
		// Fills in order: index hash, language, table hash, pie hash; tests pass "00" where a hash
		// must fail to match.
		Files.writeString(dir.resolve("client/lang.json"), String.format("{\"hash\":\"%s\",\"commit\":\"c\",\"langs\":[{\"lang\":\"%s\","
				+ "\"hash\":\"%s\",\"pies\":[{\"pieKey\":\"p\",\"hash\":\"%s\",\"url\":\"https://x/p.json\"}]}]}", indexHash, lang, tableHash, pieHash));
		// Port 0 asks for a free port; a second serve() only rewrites the files the running server
		// reads.
		if (server == null) server = WebDataServer.start(dir, 0);
		// The real port is read back from the bound address.
		System.setProperty("client.web", "http://127.0.0.1:" + server.getAddress().getPort());
		return new LangLoader();
	}

	@Test
	void startLoadsIndexPiesAndTranslates() {
		assertEquals("5f2c1a9", I18n.format("i18n_commit"));
		assertEquals("prod", I18n.format("i18n_branch"));
		// 4 + 8 entries, general.play in both pies
		assertEquals("11", I18n.format("i18n_count"));
		// Categories come as "name: count" lines split on newlines and are compared as a set, so
		// their order does not matter.
		assertEquals(Set.of("general: 4", "items: 8"), Set.of(I18n.format("i18n_categories").split("\n")));
		assertEquals("Diamond Sword", I18n.format("item.swordDiamond.name"));
		// The later pie wins the merge; escaped newlines become real ones.
		assertEquals("Play now", I18n.format("general.play"));
		assertEquals("Welcome!\nHave fun", I18n.format("general.motd"));
		// An unknown key formats as itself, while LangLoader.translate answers null for a key it
		// lacks.
		assertEquals("no.such", I18n.format("no.such"));
	}

	@Test
	void tamperedIndexIsRefusedAndNotCached() throws Exception {
		// The index hash "00" does not match, so fetchIndex fails (join wraps it in
		// CompletionException), nothing from the index is taken and the cache file stays
		// unchanged.
		LangLoader loader = serve("en_us", "@hash:p.json", "@hash:p.json", "00");
		assertThrows(CompletionException.class, () -> loader.fetchIndex().join());
		assertNull(loader.translate("i18n_commit"));
		assertArrayEquals(cached, Files.readAllBytes(CACHE));
	}

	@Test
	void pieWithWrongHashStoresNothing() throws Exception {
		// The index passes but the pie hash "00" does not: the commit is known, yet no table
		// becomes active.
		LangLoader loader = serve("en_us", "t", "00", "@index");
		loader.fetchIndex().join();
		assertEquals("c", loader.translate("i18n_commit"));
		assertNull(loader.getActiveTable());
		assertNull(loader.translate("general.play"));
	}

	@Test
	void tableNoLongerListedIsDropped() throws Exception {
		LangLoader loader = serve("en_us", "@hash:p.json", "@hash:p.json", "@index");
		loader.fetchIndex().join();
		assertEquals("Hi", loader.translate("general.play"));
		// The second index lists only language "xx", so after refetching, the en_us table holding
		// general.play is gone.
		serve("xx", "ff", "@hash:p.json", "@index");
		loader.fetchIndex().join();
		assertNull(loader.translate("general.play"));
	}

	@Test
	void lastGivenLanguageIsTriedFirstThenTheOthers() {
		LangLoader loader = new LangLoader();
		// ru_ru, given last, is tried first; item.bread.name comes back in English from the other
		// language.
		loader.setLanguages(List.of("en_us", "ru_ru"));
		loader.fetchIndex().join();
		assertEquals("Играть", loader.translate("general.play"));
		assertEquals("Bread", loader.translate("item.bread.name"));
	}

	@Test
	void searchListsAtMost20KeysMarkedWithTheLongest() {
		// The active table's map is changed in place; all 25 added keys start with "zzx", more
		// than the 20 results shown.
		Map<String, String> entries = ClientHub.getInstance().getLanguageManager().getActiveTable().getProperties();
		for (int i = 1; i <= 25; i++) entries.put("zz" + "x".repeat(i), "v");
		try {
			LanguageSearchScreen screen = new LanguageSearchScreen();
			for (char c : "zzx".toCharArray()) screen.keyTyped(c, Keyboard.KEY_NONE);
			assertEquals(20, screen.searchResults.size());
			// The longest link is taken among the 20 shown results, and every result's display
			// name must begin with it as a marker.
			String longest = screen.searchResults.stream().map(InfoLine::getLink).reduce((a, b) -> b.length() > a.length() ? b : a).get();
			for (InfoLine line : screen.searchResults)
				assertTrue(line.getDisplayName().startsWith("\u00a6<" + longest + "\u00a6" + line.getLink() + "\u00a6 v"), line.getDisplayName());
		} finally {
			// Removes the added keys so the shared table is as before for later tests.
			entries.keySet().removeIf(key -> key.startsWith("zz"));
		}
	}

	/** Info lines at y 110 and up; buttons at x 5: staging y 55, colour y 80; results from y 50 at x 115. */
	@Test
	void searchScreenInfoLinesCopyColourAndStaging() throws Exception {
		GameClient game = TestClient.start();
		LangLoader languages = ClientHub.getInstance().getLanguageManager();
		LanguageSearchScreen screen = new LanguageSearchScreen();
		game.openScreen(screen);
		Map<String, String> entries = languages.getActiveTable().getProperties();
		// The value carries a § colour code, drawn as is until colours are turned off.
		entries.put("zz", "\u00a7aGreen");
		try {
			screen.keyTyped('z', Keyboard.KEY_NONE);
			screen.keyTyped('z', Keyboard.KEY_NONE);
			game.frameLog.clear();
			// The mouse at (10, 125) is over the commit line drawn at y 120.
			screen.drawScreen(10, 125, 0);
			List<String> log = game.frameLog;
			assertEquals(List.of("text \"Branch: prod\" 5 110", "text \"Commit: 5f2c1a9\" 5 120", "text \"Total: 11\" 5 130",
					"text \"Categories: \" 5 140"), log.subList(0, 4));
			assertEquals(Set.of(" - general: 4", " - items: 8"), Set.of(log.get(4).split("\"")[1], log.get(5).split("\"")[1]));
			assertTrue(log.contains("text \"\u00a6<zz\u00a6zz\u00a6 \u00a7aGreen\" 115 50"), log.toString());
			// Clicking that info line copies the commit to the clipboard.
			screen.mouseClicked(10, 125, 0);
			assertEquals("5f2c1a9", game.clipboard);
			// (10, 85) hits the colour button at y 80; afterwards the result shows &a in place of
			// the § code and the button reads "Color: off".
			screen.mouseClicked(10, 85, 0);
			log.clear();
			screen.drawScreen(120, 55, 0);
			assertTrue(log.containsAll(List.of("text \"\u00a6<zz\u00a6zz\u00a6 &aGreen\" 115 50", "text \"Color: off\" 5 80")), log.toString());
			// Clicking the result at y 50 copies its key.
			screen.mouseClicked(120, 55, 0);
			assertEquals("zz", game.clipboard);
			// The staging button fetches the staging index, then re-inits the screen on the game thread.
			game.runTasks();
			// (10, 60) hits the staging button at y 55.
			screen.mouseClicked(10, 60, 0);
			TestClient.awaitTasks();
			log.clear();
			screen.drawScreen(0, 0, 0);
			assertEquals(List.of("text \"Branch: staging\" 5 110", "text \"Commit: staging-9b3e07d\" 5 120"), log.subList(0, 2));
		} finally {
			entries.remove("zz");
			// Switches back from staging and refetches so later tests see the prod index again.
			Config.staging = 0;
			languages.fetchIndex().join();
		}
	}
}
