// Stand-in for the game's language screen: one button per language the game offers.
import java.util.Arrays;

public class LanguageScreen extends BaseGuiScreen {
	private static final String[] LANGUAGES = {"en_us", "ru_ru"};
	public final BaseGuiScreen parent;
	public final Config config;
	public final LangLoader languageManager;

	public LanguageScreen(BaseGuiScreen parent, Config config, LangLoader languageManager) {
		this.parent = parent;
		this.config = config;
		this.languageManager = languageManager;
	}

	@Override
	public void initGui() {
		for (int i = 0; i < LANGUAGES.length; i++) buttons.add(new Button(i, 5, 5 + 25 * i, 100, 20, LANGUAGES[i]));
	}

	/** The game loads its default language first, then the chosen one, which wins. */
	@Override
	public void actionPerformed(Button button) {
		languageManager.setLanguages(Arrays.asList("en_us", LANGUAGES[button.id]));
		game.openScreen(parent);
	}
}
