/*
 * Screen listing every character from a CharacterSource as glyphs that, when clicked, insert
 * themselves as text. resize rebuilds the sorted glyph list, drawScreen lays the glyphs out in
 * rows and stores each one's bounds, and mouseClicked hit-tests against those stored bounds, so
 * clicks use the layout from the last draw. The size button cycles sizeIndex, which picks the draw
 * scale.
 */
import java.util.ArrayList;
import java.util.List;

public class GlyphPickerScreen extends BaseGuiScreen {

	private final CharacterSource characters;

	private final List<CharacterInfo> characterButtons = new ArrayList<>();

	private Button sizeButton;
	/**
	 * Starts at the last index, which is the largest size and 3x scale; SIZES only labels the
	 * button, while drawScreen's scaleFactors sets the real scale for the same index.
	 */
	private int sizeIndex = 2;

	private final int[] SIZES = new int[]{8, 16, 32};

	public GlyphPickerScreen(CharacterSource characters) {
		this.characters = characters;
		// When the gate is off, this constructor does not build the glyph list.
		if (!FeatureGate.isEnabled()) {
			return;
		}
		GameClient game = GameClient.getInstance();
		ScaledResolution sc = game.getScaledResolution();
		this.resize(game, sc.getScaledWidth(), 0);
	}

	@Override
	public void initGui() {
		super.initGui();
		buttons.add(new Button(1, 5, 5, 70, 20, "Back"));
		buttons.add(sizeButton = new Button(4, 185, 5, 50, 20, "Size: " + SIZES[sizeIndex]));
	}

	@Override
	public void resize(GameClient game, int width, int height) {
		super.resize(game, width, height);
		List<Character> vals = new ArrayList<>(characters.getCharacters());
		vals.sort(null);
		characterButtons.clear();
		for (char c : vals) {
			characterButtons.add(new CharacterInfo(c));
		}
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		for (CharacterInfo button : characterButtons) {
			int x = button.getX();
			int y = button.getY();
			int w = x + button.getWidth();
			int h = y + button.getHeight();
			if (mouseX >= x && mouseY >= y && mouseX < w && mouseY < h) {
				insertText(String.valueOf(button.getSymbol()));
				return;
			}
		}
	}

	@Override
	public void actionPerformed(Button button) {
		super.actionPerformed(button);
		if (button.id == 1) {
			game.openScreen(new ProfileOptionsScreen());
		}else if (button.id == 4) {
			// Cycles 2 -> 0 -> 1 -> 2.
			sizeIndex = (sizeIndex + 1) % SIZES.length;
			sizeButton.displayString = "Size: " + SIZES[sizeIndex];
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		drawWorldBackground(0);
		float[] scaleFactors = new float[]{1, 2, 3};
		int fx = 5;
		int fy = 30;
		float scale = scaleFactors[sizeIndex];
		for (CharacterInfo cb : characterButtons) {
			cb.setX(fx);
			cb.setY(fy);
			int charWidth = fontRenderer.getCharWidth(cb.getSymbol());
			cb.setWidth((int) (charWidth * scale));
			cb.setHeight((int) (fontRenderer.fontHeight * scale));
			int w = fx + cb.getWidth();
			int h = fy + cb.getHeight();
			if (mouseX >= fx && mouseY >= fy && mouseX < w && mouseY < h) {
				DrawUtils.drawRect(game.drawContext, fx, fy, w, h, -1);
			}
			GlStateHelper.pushMatrix();
			GlStateHelper.translate(fx, fy, 0);
			GlStateHelper.scale(scale, scale, scale);
			game.fontRenderer.drawString(String.valueOf(cb.getSymbol()), 0, 0, -1);
			GlStateHelper.popMatrix();
			fx += cb.getWidth();
			// Wraps when the next glyph, taken to be as wide as this one, would pass the screen
			// width; the new row starts one current-glyph height lower.
			if (fx + cb.getWidth() > width) {
				fx = 5;
				fy += cb.getHeight();
			}
		}
		super.drawScreen(mouseX, mouseY, partialTicks);
	}
}
