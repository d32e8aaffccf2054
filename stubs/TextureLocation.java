// Stand-in for the game's texture location.
public class TextureLocation extends ResourcePath {
	public TextureLocation(String location) {
		super(location);
	}
}
