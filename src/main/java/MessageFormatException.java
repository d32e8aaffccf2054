/**
 * Checked exception carrying the template formatted with String.format over the given arguments as
 * its message.
 */
public final class MessageFormatException extends Exception {
    public MessageFormatException(String template, Object... args) {
        super(String.format(template, args));
    }
}
