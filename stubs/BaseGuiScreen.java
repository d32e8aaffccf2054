// Stand-in for the game's GUI screen base class.
import dev.xdark.clientapi.event.render.TooltipRender;
import java.util.ArrayList;
import java.util.List;
import org.lwjgl.input.Keyboard;

public class BaseGuiScreen {
	public final List<Button> buttons = new ArrayList<>();
	public int width, height;
	protected GameClient game;
	/** The game's font; characterSourceProvider is the same object (its glyph set is the CharacterSource). */
	protected FontRendererImpl fontRenderer, characterSourceProvider;

	/** Stores the game and size, clears the buttons and calls initGui. */
	public void resize(GameClient game, int width, int height) {
		this.game = game;
		fontRenderer = characterSourceProvider = game.fontRenderer;
		this.width = width;
		this.height = height;
		buttons.clear();
		initGui();
	}

	public void initGui() {
	}

	public void onGuiClosed() {
	}

	/** A left click on a visible, enabled button performs its action. */
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (mouseButton != 0) return;
		for (Button b : new ArrayList<>(buttons)) {
			if (b.isUnder(mouseX, mouseY)) {
				actionPerformed(b);
				return;
			}
		}
	}

	public void actionPerformed(Button button) {
	}

	/** Escape closes the screen. */
	protected void keyTyped(char typedChar, int keyCode) {
		if (keyCode == Keyboard.KEY_ESCAPE) game.openScreen(null);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		for (Button b : buttons) b.draw(fontRenderer);
	}

	public void drawWorldBackground(int tint) {
	}

	/** Fires the tooltip event and, unless a listener cancelled it, draws the lines where the event says. */
	public void drawHoveringText(List<String> lines, int x, int y) {
		TooltipRenderEvent event = TooltipRenderEvent.create(lines, x, y);
		EventDispatch.dispatchEvent(TooltipRender.BUS, event);
		if (event.isCancelled()) return;
		int lineY = event.getY();
		for (String line : event.getContent()) {
			fontRenderer.drawString(line, event.getX(), lineY, -1);
			lineY += 10;
		}
	}

	/** Like the game's, an empty or missing text leaves the clipboard as it is. */
	public void setClipboard(String text) {
		if (text == null || text.isEmpty()) return;
		game.clipboard = text;
		game.record("clipboard " + text);
	}

	public void sendCommand(String command, boolean addToHistory) {
		game.sentCommands.add(command);
		game.record("command " + command);
	}

	public void insertText(String text) {
		game.insertedText.add(text);
		game.record("insert " + text);
	}
}
