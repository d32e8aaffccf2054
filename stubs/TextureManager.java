// Stand-in for the game's texture manager: keeps the last bound texture.
import com.mojang.authlib.GameProfile;

public class TextureManager {
	public ResourcePath bound;

	public void bindTexture(ResourcePath texture) {
		bound = texture;
	}

	/** Every player has the default skin here. */
	public ResourcePath getSkinLocation(GameProfile profile) {
		return new ResourcePath("game", "textures/skin/default.png");
	}
}
