// Stand-in for the game's screen base with laid-out buttons (the main menu's base).
public class BaseScreen extends BaseGuiScreen {
	protected GameClient client;

	/** Resizing lays the buttons out again after initGui made them. */
	@Override
	public void resize(GameClient game, int width, int height) {
		client = game;
		super.resize(game, width, height);
		layoutButtons(game, width, height);
	}

	public void addButton(Button button) {
		buttons.add(button);
	}

	public void layoutButtons(GameClient game, int width, int height) {
	}

	@Override
	public void actionPerformed(Button button) {
		onButtonClicked(button);
	}

	protected void onButtonClicked(Button button) {
	}

	public void drawBaseScreen(int mouseX, int mouseY) {
		super.drawScreen(mouseX, mouseY, 0f);
	}

	public void drawLabel(ScaledResolution resolution, String text, int x, int y, int color) {
		fontRenderer.drawString(text, x, y, color);
	}
}
