/*
 * Holds fixed pack metadata JSON, encoded once as US-ASCII bytes when the class loads.
 */
import java.nio.charset.StandardCharsets;

final class PackMetaResource {

	static final byte[] packMetaBytes;

	static {
		packMetaBytes = "{\"pack\":{\"pack_format\":3}}".getBytes(StandardCharsets.US_ASCII);
	}

	private PackMetaResource() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
