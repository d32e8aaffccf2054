// Stand-in for the game's item lighting helper: no GL here, so the calls are no-ops.
import java.nio.FloatBuffer;

public final class RenderHelper {
	private RenderHelper() {
	}

	public static void enableStandardItemLighting() {
	}

	public static void disableStandardItemLighting() {
	}

	public static void enableGUIStandardItemLighting() {
	}

	/** Answers a buffer holding the four values given. */
	public static FloatBuffer setColorBuffer(float r, float g, float b, float a) {
		return FloatBuffer.wrap(new float[]{r, g, b, a});
	}
}
