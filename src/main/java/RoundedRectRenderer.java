public final class RoundedRectRenderer {
	private RoundedRectRenderer() {
	}

	public static int makeColor(int red, int green, int blue, int alpha) {
		return alpha << 24 | red << 16 | green << 8 | blue;
	}

	/**
	 * Fills the rectangle with its corners cut round, one row of pixels at a time at the corners.
	 */
	public static void drawRoundedRect(int x, int y, int width, int height, int color, int radius) {
		DrawContext context = GameClient.getInstance().drawContext;
		for (int i = 0; i < radius; i++) {
			int d = radius - (int) Math.round(Math.sqrt(radius * radius - (radius - i) * (radius - i)));
			DrawUtils.drawRect(context, x + d, y + i, x + width - d, y + i + 1, color);
			DrawUtils.drawRect(context, x + d, y + height - i - 1, x + width - d, y + height - i, color);
		}
		DrawUtils.drawRect(context, x, y + radius, x + width, y + height - radius, color);
	}
}
