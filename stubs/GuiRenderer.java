// Stand-in for the game's GUI and item renderer: no GL here; textured rectangles go to the frame log.
public class GuiRenderer {
	public void drawTexturedModalRect(float x, float y, int width, int height, int textureX, int textureY) {
		GameClient.getInstance().frameLog.add("texture " + x + " " + y + " " + (x + width) + " " + (y + height));
	}

	public void renderItem(NativeItemStack stack, int x, int y) {
	}
}
