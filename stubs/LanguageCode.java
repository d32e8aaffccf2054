// Stand-in for the game's option keys: the client's staging language option.
public enum LanguageCode {
	STAGING_LANG("Staging lang");

	public final String label;

	LanguageCode(String label) {
		this.label = label;
	}
}
