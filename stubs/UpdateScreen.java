// Stand-in for the game's update screen.
public class UpdateScreen extends BaseGuiScreen {
	public final BaseGuiScreen parent;

	public UpdateScreen(BaseGuiScreen parent) {
		this.parent = parent;
	}
}
