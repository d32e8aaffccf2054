// Stand-in for the game's scaled screen size (scale 1 here).
public class ScaledResolution {
	private final int width, height;

	public ScaledResolution(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getScaledWidth() {
		return width;
	}

	public int getScaledHeight() {
		return height;
	}
}
