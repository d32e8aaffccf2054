import java.util.List;

import ru.cristalix.core.formatting.Color;
import ru.cristalix.core.math.V3;

/**
 * A shape drawn in the world, relative to the camera at (cx, cy, cz).
 */
public interface ShapeRenderable {

	void drawSides(double cx, double cy, double cz);

	void drawLabels(double cx, double cy, double cz);

	static void setColor(Color color) {
		GlStateHelper.color(color.getRed() / 255f, color.getGreen() / 255f, color.getBlue() / 255f, 1.0f);
	}

	/**
	 * Draws the lines centred above the block at pos, one under another, at the size of name tags.
	 */
	static void drawLabel(GameClient owner, V3 pos, double cx, double cy, double cz, List<String> lines) {
		GlStateHelper.pushMatrix();
		GlStateHelper.translate((float) (pos.getX() + 0.5 - cx), (float) (pos.getY() - cy), (float) (pos.getZ() + 0.5 - cz));
		GlStateHelper.scale(-0.025f, -0.025f, 0.025f);
		int y = 0;
		for (String line : lines) {
			owner.fontRenderer.drawString(line, -owner.fontRenderer.getStringWidth(line) / 2, y, -1);
			y += 10;
		}
		GlStateHelper.popMatrix();
	}
}
