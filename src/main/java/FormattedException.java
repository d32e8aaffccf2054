/**
 * Checked exception whose message is the format string filled in by String.format with the
 * arguments.
 */
public class FormattedException extends Exception {

	public FormattedException(String format, Object... args) {
		super(String.format(format, args));
	}
}
