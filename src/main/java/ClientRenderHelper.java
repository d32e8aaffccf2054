/*
 * Each method passes its arguments straight through to the game's RenderHelper and returns its
 * result. This gives remapped API calls a static method to land on.
 */
import java.nio.FloatBuffer;

/**
 * Static targets of the API RenderHelper remaps, handed to the game's RenderHelper.
 */
public final class ClientRenderHelper {

	public static void disableStandardItemLighting() {
		RenderHelper.disableStandardItemLighting();
	}

	public static void enableStandardItemLighting() {
		RenderHelper.enableStandardItemLighting();
	}

	/**
	 * The buffer RenderHelper gives back is returned unchanged.
	 */
	public static FloatBuffer setColorBuffer(float r, float g, float b, float a) {
		return RenderHelper.setColorBuffer(r, g, b, a);
	}

	public static void enableGUIStandardItemLighting() {
		RenderHelper.enableGUIStandardItemLighting();
	}

	private ClientRenderHelper() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
