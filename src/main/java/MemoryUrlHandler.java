/*
 * Backs a URL with an in-memory byte array: opening the URL gives a connection whose input stream
 * reads those bytes.
 */
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * Serves one mod resource from the bytes it was made with.
 */
public final class MemoryUrlHandler extends URLStreamHandler {
	private final byte[] bytes;

	public MemoryUrlHandler(ModClassLoader loader, byte[] bytes) {
		this.bytes = bytes;
	}

	@Override
	protected URLConnection openConnection(URL url) {
		return new URLConnection(url) {
			@Override
			public void connect() {
				connected = true;
			}

			@Override
			public InputStream getInputStream() {
				// Each call makes a new stream, so every reader starts at the first byte.
				return new ByteArrayInputStream(bytes);
			}
		};
	}
}
