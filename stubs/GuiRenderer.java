// Stand-in for the game's GUI and item renderer: no GL here (D2), so the calls are no-ops.
public class GuiRenderer {
	public void drawTexturedModalRect(float x, float y, int width, int height, int textureX, int textureY) {
	}

	public void renderItem(ActivationAnimation stack, int x, int y) {
	}
}
