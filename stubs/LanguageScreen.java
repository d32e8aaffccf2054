// Stand-in for the game's language screen.
public class LanguageScreen extends BaseGuiScreen {
	public final BaseGuiScreen parent;
	public final Config config;
	public final LangLoader languageManager;

	public LanguageScreen(BaseGuiScreen parent, Config config, LangLoader languageManager) {
		this.parent = parent;
		this.config = config;
		this.languageManager = languageManager;
	}
}
