// Stand-in for the game's GL state cache: nothing draws here, so every call is a no-op and no GL error is pending.
import org.lwjgl.opengl.GL11;

public final class GlStateHelper {
	private GlStateHelper() {
	}

	public static int glGetError() {
		// Always no error, unlike the game's helper, which asks the GL driver for its pending
		// error.
		return GL11.GL_NO_ERROR;
	}

	public static void pushMatrix() {
	}

	public static void popMatrix() {
	}

	public static void matrixMode(int mode) {
	}

	public static void loadIdentity() {
	}

	public static void translate(float x, float y, float z) {
	}

	public static void scale(float x, float y, float z) {
	}

	public static void rotate(float angle, float x, float y, float z) {
	}

	public static void color(float r, float g, float b, float a) {
	}

	public static void color(float r, float g, float b) {
	}

	public static void enableBlend() {
	}

	public static void disableBlend() {
	}

	public static void blendFunc(int src, int dst) {
	}

	public static void enableTexture2D() {
	}

	public static void disableDepth() {
	}

	public static void depthMask(boolean flag) {
	}

	public static void enableCull() {
	}

	public static void disableCull() {
	}

	public static void shadeModel(int mode) {
	}

	public static void glTexParameteri(int target, int name, int value) {
	}
}
