/*
 * Draws multi-line text from StringDrawData with scale and alignment inside one pushed matrix.
 * Each line is drawn twice at slightly different depths.
 */
import lombok.RequiredArgsConstructor;

import org.lwjgl.opengl.GL11;

import ru.cristalix.core.display.data.StringDrawData;
import ru.cristalix.core.math.V2;

@RequiredArgsConstructor
public final class StringRenderer {

	private final StringDrawData data;

	public final void render(GameClient client) {
		GlStateHelper.pushMatrix();
		int scale = data.getScale();
		// Scaling is applied only above 1, but coordinates below are always divided by scale.
		if (scale > 1) GlStateHelper.scale(scale, scale, scale);
		V2 pos = data.getPosition();
		int y = (int) pos.getY();
		int x = (int) pos.getX();
		for (var s : data.getString().split("\n")) {
			GlStateHelper.depthMask(true);
			// Align 0 starts at x, 1 centers the line on x, and any other value ends it at x; for
			// example, x=100, scale 2 and width 40 give 50, 30 or 10.
			var x1 = data.getAlign() == 0 ? (x / scale)
					: data.getAlign() == 1 ? (x / scale) - client.fontRenderer.getStringWidth(s) / 2
					: ((x / data.getScale()) - client.fontRenderer.getStringWidth(s));
			var y1 = (y / scale);
			client.fontRenderer.drawString(s, x1, y1, Integer.MAX_VALUE, true);
			// The second draw, with the flag false, sits 0.1 deeper and is translated back before
			// the next line.
			GL11.glTranslated(0, 0, -0.1);
			client.fontRenderer.drawString(s, x1, y1, Integer.MAX_VALUE, false);
			GL11.glTranslated(0, 0, 0.1);
			GlStateHelper.depthMask(false);
			// The step is font height times scale because y is divided by scale again for the next
			// line.
			y += client.fontRenderer.fontHeight * data.getScale();
		}
		GlStateHelper.popMatrix();
	}
}
