// Stand-in for the game's server list screen.
public class ServerListScreen extends BaseGuiScreen {
	public final BaseGuiScreen parent;
	public final String updateUrl;

	public ServerListScreen(BaseGuiScreen parent, String updateUrl) {
		this.parent = parent;
		this.updateUrl = updateUrl;
	}

	@Override
	public void initGui() {
		game.record("update url " + updateUrl);
	}
}
