// Stand-in for the game's options screen: only its button to the client's profile options.
public class OptionsScreen extends BaseGuiScreen {
	public final BaseGuiScreen parent;
	public final Config config;

	public OptionsScreen(BaseGuiScreen parent, Config config) {
		this.parent = parent;
		this.config = config;
	}

	@Override
	public void initGui() {
		buttons.add(new Button(1, 5, 5, 100, 20, "Profile"));
	}

	@Override
	public void actionPerformed(Button button) {
		game.openScreen(new ProfileOptionsScreen());
	}
}
