// Stand-in for the game's image button.
public class ImageButton extends Button {
	public final BaseScreen parent;

	public ImageButton(BaseScreen parent, GameClient game, TextureLocation texture, int width, int height) {
		super(game, texture, width, height);
		this.parent = parent;
	}
}
