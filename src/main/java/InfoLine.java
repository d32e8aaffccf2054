import lombok.Getter;
import lombok.Setter;

/**
 * A line of text on a screen; a click on it copies its link, when it has one.
 */
@Getter
@Setter
class InfoLine {
	private final String displayName;
	private final String link;
	private int x;
	private int y;
	private int width;
	private boolean hovered;

	public InfoLine(String displayName, String link) {
		this.displayName = displayName;
		this.link = link;
	}

	public InfoLine(String displayName) {
		this(displayName, null);
	}

	public static InfoLine create(String label, String value) {
		return new InfoLine(label + value, value);
	}
}
