/*
 * Tests the main menu at a fixed 854x480 size by clicking at computed positions: the options
 * button, the message that blocks clicks, the play button's update check and its shift and ctrl
 * variants, and the exit button. open() runs queued tasks, sets the size, clears runner.started
 * and opens a fresh menu; reset() clears the modifier flags, full screen, shutdown and the
 * CLIENT_ENV property so one test's settings do not reach the next.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class MainMenuTest {
	GameClient game;
	MainMenuScreen menu;

	@BeforeEach
	void open() throws Exception {
		game = TestClient.start();
		game.runTasks();
		game.width = 854;
		game.height = 480;
		// Cleared so the options test can see that opening the menu starts the runner again.
		game.runner.started = false;
		menu = new MainMenuScreen();
		game.openScreen(menu);
	}

	@AfterEach
	void reset() {
		GameHost.shift = GameHost.ctrl = game.fullScreen = game.shutdown = false;
		System.clearProperty("CLIENT_ENV");
	}

	// Play is at (middleX - 292, height / 3), options at (middleX - 50, height / 3 - 50).
	void click(int x, int y) {
		menu.mouseClicked(x, y, 0);
	}

	@Test
	void optionsClickOpensOptionsScreen() {
		// Button 0 is play and button 3 is exit.
		assertEquals(4, menu.buttons.size());
		assertTrue(game.runner.started);
		// middleX is 854 / 2 = 427, so options sits at 427 - 50 = 377 and 480 / 3 - 50 = 110.
		click(377, 110);
		OptionsScreen options = assertInstanceOf(OptionsScreen.class, game.screen);
		assertSame(menu, options.parent);
		assertSame(game.config, options.config);
	}

	@Test
	void messageBlocksClicksUntilDeadlineAndEscapeIsIgnored() {
		// The menu is reopened so it sees the property; the options click and Escape then leave
		// the menu open.
		System.setProperty("CLIENT_ENV", "STAGING-FEATURES");
		game.openScreen(menu);
		click(377, 110);
		menu.keyTyped('\0', Keyboard.KEY_ESCAPE);
		assertSame(menu, game.screen);
		// With 0 as the first argument, the click at (619, 160) gets through and opens the
		// language screen.
		menu.showMessage(0, List.of("x"), null);
		click(619, 160);
		LanguageScreen lang = assertInstanceOf(LanguageScreen.class, game.screen);
		assertSame(game.getLanguageManager(), lang.languageManager);
	}

	@Test
	void playWithoutUpdateInfoOpensServerListWithoutUrl() throws Exception {
		game.updatePrepared = false;
		Button play = menu.buttons.get(0);
		// Play is at 427 - 292 = 135, 480 / 3 = 160; the button is disabled while the update
		// answer is pending.
		click(135, 160);
		assertFalse(play.enabled);
		assertTrue(game.updatePrepared);
		TestClient.awaitTasks(); // the update answer
		assertTrue(play.enabled);
		// No update served, so the server list opens with no update URL.
		assertNull(assertInstanceOf(ServerListScreen.class, game.screen).updateUrl);
	}

	@Test
	void playWithUpdateInfoStaysDisabled() throws Exception {
		// The served update info has a URL, so play stays disabled and the menu stays open; the
		// file is deleted in finally so other tests see no update.
		Path info = Paths.get(System.getProperty("webdata"), "client", "update.json");
		Files.writeString(info, "{\"id\":\"2\",\"url\":\"http://127.0.0.1/u.jar\"}");
		try {
			click(135, 160);
			TestClient.awaitTasks(); // the update answer
		} finally {
			Files.delete(info);
		}
		assertFalse(menu.buttons.get(0).enabled);
		assertSame(menu, game.screen);
	}

	@Test
	void shiftSkipsCheckAndCtrlOpensUpdateScreenOnlyInDev() {
		// With shift held no check runs: the server list opens at once with the update URL, which
		// points at the local server.
		GameHost.shift = true;
		click(135, 160);
		String url = assertInstanceOf(ServerListScreen.class, game.screen).updateUrl;
		assertEquals(UpdateChecker.getUpdateUrl(), url);
		assertTrue(url.startsWith("http://127.0.0.1:"), url);
		game.openScreen(menu);
		GameHost.ctrl = true;
		click(135, 160);
		// The update screen opens on ctrl only when either environment variable is set.
		boolean dev = System.getenv("CRI_UPDATE") != null || System.getenv("RUNNING_FROM_IDE") != null;
		assertEquals(dev ? UpdateScreen.class : ServerListScreen.class, game.screen.getClass());
	}

	@Test
	void exitOnlyInFullScreen() {
		Button exit = menu.buttons.get(3);
		// Outside full screen the exit button is hidden and disabled, so clicking where it sits
		// does nothing.
		assertFalse(exit.visible || exit.enabled);
		click(771, 18);
		assertFalse(game.shutdown);
		game.fullScreen = true;
		// Reopened so the menu sees full screen; the same click now shuts the game down.
		game.openScreen(menu);
		click(771, 18);
		assertTrue(game.shutdown);
		game.recorded.clear();
	}
}
