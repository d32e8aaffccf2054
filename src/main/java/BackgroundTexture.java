/**
 * Holds the single texture location of the client's GUI background.
 */
public final class BackgroundTexture {
	public static final TextureLocation texture = new TextureLocation("client:gui/background.png");

	private BackgroundTexture() {
	}
}
