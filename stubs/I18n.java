// Stand-in for the game's translation helper: the client's language manager answers, else the key itself.
public final class I18n {
	private I18n() {
	}

	public static String format(String key, Object... args) {
		LangLoader languages = ClientHub.getInstance().getLanguageManager();
		String text = languages == null ? null : languages.translate(key);
		return text == null ? key : args.length == 0 ? text : String.format(text, args);
	}

	public static String translate(String key) {
		return format(key);
	}
}
