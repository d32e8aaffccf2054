/**
 * Formats an index as a hash sign followed by the number, so 3 becomes "#3".
 */
public final class IndexFormat {
	private IndexFormat() {
	}

	public static String format(int index) {
		return "#" + index;
	}
}
