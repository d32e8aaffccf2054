// Stand-in for the game's 2D drawing helpers: every rectangle goes to the game's frame log.
public final class DrawUtils {
	private DrawUtils() {
	}

	public static void drawRect(DrawContext context, int x1, int y1, int x2, int y2, int color) {
		// Logs corners unsorted; the game's drawRect first swaps x1,x2 or y1,y2 when reversed.
		log(String.format("rect %d %d %d %d %08x", x1, y1, x2, y2, color));
	}

	public static void drawModalRectWithCustomSizedTexture(DrawContext context, int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
		log("texture " + x + " " + y + " " + (x + width) + " " + (y + height));
	}

	public static void drawScaledCustomSizeModalRect(DrawContext context, int x, int y, float u, float v, float uWidth, float vHeight, int width, int height, float tileWidth, float tileHeight) {
		log("texture " + x + " " + y + " " + (x + width) + " " + (y + height));
	}

	private static void log(String line) {
		GameClient.getInstance().frameLog.add(line);
	}
}
