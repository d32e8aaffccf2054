/*
 * Drives the profile options screen and the screens it opens by sending clicks and keys to
 * game.screen. The tests then read the frame log, clipboard, inserted text and key bindings. All
 * tests share one started client, so a screen opened by one test stays open until another test
 * replaces it; click() returns whatever screen the click leaves open.
 */
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.input.Keyboard;

import static org.junit.jupiter.api.Assertions.*;

class ProfileScreensTest {
	static GameClient game;

	@BeforeAll
	static void start() throws Exception {
		game = TestClient.start();
	}

	static BaseGuiScreen click(int x, int y) {
		game.screen.mouseClicked(x, y, 0);
		// This may be a different screen from the one that was clicked.
		return game.screen;
	}

	@Test
	void profileScreenShowsProfileCopiesLinesOpensScreensAndSaves(@TempDir Path dir) throws Exception {
		// Options are saved into the temp folder rather than the working directory.
		game.config.optionsFile = dir.resolve("options.txt");
		game.openScreen(new OptionsScreen(null, game.config));
		BaseGuiScreen s = click(20, 10);
		assertInstanceOf(ProfileOptionsScreen.class, s);
		game.frameLog.clear();
		// The mouse at 10,125 is over the textures property line.
		s.drawScreen(10, 125, 0);
		assertTrue(game.frameLog.containsAll(List.of("text \"UserName: Player\" 5 90", "text \"Properties:\" 5 110",
				"text \"| textures: e30=\" 5 120", "text \"| rank: &aVIP\" 5 130", "text \"<< Z\" 110 5")), "" + game.frameLog);
		// Clicking a property line copies its name and value without the leading "| ".
		s.mouseClicked(10, 125, 0);
		assertEquals("textures: e30=", game.clipboard);
		assertInstanceOf(GlyphPickerScreen.class, click(20, 10));
		// Opening the glyph picker saved the options, including the first key, Z.
		assertTrue(Files.readString(game.config.optionsFile).contains("key.client.first:" + Keyboard.KEY_Z));
		game.openScreen(new ProfileOptionsScreen());
		assertInstanceOf(TextureBrowserScreen.class, click(20, 35));
		game.openScreen(new ProfileOptionsScreen());
		assertInstanceOf(LanguageSearchScreen.class, click(20, 60));
	}

	@Test
	void keyCaptureTakesOneKeyAndBackspaceUnbinds() {
		game.openScreen(new ProfileOptionsScreen());
		BaseGuiScreen s = game.screen;
		// The fifth button is the one for the second key binding.
		Button b = s.buttons.get(4);
		KeyBinding k = game.config.secondKeyBinding;
		s.mouseClicked(120, 35, 0);
		assertEquals(">> KEY <<", b.displayString);
		s.keyTyped(' ', Keyboard.KEY_SPACE);
		// Capture takes only the first key, so the 'a' that follows does not rebind.
		s.keyTyped('a', Keyboard.KEY_A);
		assertEquals(Keyboard.KEY_SPACE, k.getKeyCode());
		assertEquals("<< SPACE", b.displayString);
		s.mouseClicked(120, 35, 0);
		s.keyTyped('\b', Keyboard.KEY_BACK);
		// Backspace during capture unbinds the key, which is shown as code 0 and the label NONE.
		assertEquals(0, k.getKeyCode());
		assertEquals("NONE", b.displayString);
	}

	@Test
	void glyphPickerInsertsCyclesSizeAndGoesBack() {
		game.openScreen(new GlyphPickerScreen(game.fontRenderer.getCharacterSource()));
		BaseGuiScreen s = game.screen;
		s.drawScreen(0, 0, 0);
		click(6, 31);
		// Clicking at 6,31 inserts the first glyph of the font's character source.
		assertEquals(" ", game.insertedText.get(game.insertedText.size() - 1));
		// Each click at 190,10 moves the size label on through 8, 16 and 32.
		for (String size : new String[]{"8", "16", "32"}) {
			click(190, 10);
			assertEquals("Size: " + size, s.buttons.get(1).displayString);
		}
		assertInstanceOf(ProfileOptionsScreen.class, click(10, 10));
	}

	@Test
	void glyphHitTestSortsWrapsAndExcludesRightAndBottomEdges() {
		// The glyphs are given out of order; the picker sorts them to a, b, c.
		game.openScreen(new GlyphPickerScreen(() -> List.of('c', 'a', 'b')));
		BaseGuiScreen s = game.screen;
		// Scale 3 glyphs are 18 x 27: a at 5..23, b at 23..41, then c wraps to y 57.
		s.resize(game, 50, 100);
		s.drawScreen(0, 0, 0);
		int n = game.insertedText.size();
		// 22,56 is a's last pixel, 23,30 is b's first, and 5,57 is c's first; 41,30 lies on b's
		// excluded right edge with nothing after it, so only three texts are inserted.
		for (int[] p : new int[][]{{22, 56}, {23, 30}, {5, 57}, {41, 30}}) click(p[0], p[1]);
		assertEquals(List.of("a", "b", "c"), game.insertedText.subList(n, game.insertedText.size()));
	}
}
