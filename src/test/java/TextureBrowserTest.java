/*
 * Tests TextureBrowserScreen on the client's loaded resources. open() resizes the shared client
 * and opens the screen, and each test asserts on the drawn text and on the command, clipboard or
 * screen that a click leaves. restore() puts the original size back after each test, since the
 * client is shared with the other test classes.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.lwjgl.input.Keyboard;

/** The texture browser over the shipped resource pack: 25 listed models, 4 unlisted. */
class TextureBrowserTest {
	GameClient game;
	TextureBrowserScreen screen;
	/**
	 * The client's size before open(), restored after each test.
	 */
	int w, h;

	void open(int width, int height) throws Exception {
		game = TestClient.start();
		w = game.width;
		h = game.height;
		game.width = width;
		game.height = height;
		// Resources are loaded again at the new size before the screen opens.
		game.loadResources();
		game.openScreen(screen = new TextureBrowserScreen());
	}

	@AfterEach
	void restore() {
		// A test that failed before open() has nothing to restore.
		if (game == null) return;
		game.width = w;
		game.height = h;
	}

	String draw(int x, int y) {
		game.frameLog.clear();
		screen.drawScreen(x, y, 0);
		// The frame is joined into one string so has() can match text anywhere in it.
		return String.join("\n", game.frameLog);
	}

	static void has(String frame, String... texts) {
		for (String t : texts) assertTrue(frame.contains(t), t + " in\n" + frame);
	}

	@Test
	void hoverShowsTheEntryAndClicksGiveCopyAndGoBack() throws Exception {
		open(854, 480);
		String nbt = "{display:{Name:\"Candy Apple\"}}", give = "/give " + game.getPlayer().getName() + " apple 1 0 " + nbt;
		// Hovering at 10,45 over the first entry shows its texture, pack, NBT, items, give command
		// and the two action hints.
		has(draw(10, 45), "\"food/apple_candy\" 10 45", "\"Pack: showcase\"", "\"NBT: " + nbt + "\"", "\"Items:\"",
				"\"- " + I18n.format("item.apple.name") + " / APPLE\"", "\"" + give + "\"", "\"\ue3fe - Выдать предмет\"", "\"\ue3ff - Скопировать NBT\"");
		// A left click sends the give command and a right click copies the NBT.
		screen.mouseClicked(10, 45, 0);
		assertEquals(give, game.sentCommands.get(game.sentCommands.size() - 1));
		screen.mouseClicked(10, 45, 1);
		assertEquals(nbt, game.clipboard);
		draw(10, 10);
		screen.mouseClicked(10, 10, 0);
		assertInstanceOf(ProfileOptionsScreen.class, game.screen);
	}

	@Test
	void nbtNestsUnderTheParentsWithAStringLeaf() {
		NbtTag tag = new NbtTag();
		tag.parents = new String[] {"tag", "model"};
		tag.name = "id";
		tag.value = "7";
		// Parents nest outermost first, and the value stays a quoted string.
		assertEquals("{tag:{model:{id:\"7\"}}}", TextureBrowserScreen.toNbtCompound(tag).toString());
		tag.parents = new String[0];
		// With no parents the tag is a single-level compound.
		assertEquals("{id:\"7\"}", TextureBrowserScreen.toNbtCompound(tag).toString());
	}

	void type(String text) {
		// Backspace is sent as KEY_BACK; other characters use KEY_NONE, so only the character
		// matters.
		for (char c : text.toCharArray()) screen.keyTyped(c, c == '\b' ? Keyboard.KEY_BACK : Keyboard.KEY_NONE);
	}

	@Test
	void filterMatchesTextureOrLabelCaseSensitivelyFromPageOne() throws Exception {
		open(60, 100); // one icon per page: "Page: a/b" counts the entries
		has(draw(0, 0), "Page: 1/25");
		screen.mouseClicked(300, 10, 0); // Next
		has(draw(0, 0), "Page: 2/25");
		screen.mouseClicked(100, 15, 0); // focus the box
		type("apple");
		// Typing resets the filter to page 1, where four entries match "apple".
		has(draw(10, 45), "Page: 1/4", "\"food/apple_candy\" 10 45");
		type("\b\b\b\b\bApple");
		// Matching is case-sensitive, so "Apple" matches nothing and the page shows 0/0.
		has(draw(0, 0), "Page: 0/0");
		type("\b\b\b\b\b:\"sword"); // only labels ({CustomModel:"sword_ruby"}) hold it
		has(draw(0, 0), "Page: 1/3");
	}

	@Test
	void nextStopsWhereTheLastPageEndsAtTheFinalEntryAndPrevAtZero() throws Exception {
		open(200, 150); // 18 icons per page
		draw(0, 0);
		screen.mouseClicked(300, 10, 0);
		has(draw(10, 45), "Page: 2/2", "\"food/cookie_choco\" 10 45"); // offset min(25 - 18, 18) = 7
		draw(0, 0);
		screen.mouseClicked(300, 10, 0);
		// Next on the last page keeps the same offset.
		has(draw(10, 45), "\"food/cookie_choco\" 10 45");
		draw(0, 0);
		screen.mouseClicked(250, 10, 0);
		// Two Prev clicks from page 2 stop at page 1, at offset 0.
		screen.mouseClicked(250, 10, 0);
		has(draw(10, 45), "Page: 1/2", "\"food/apple_candy\" 10 45");
	}
}
