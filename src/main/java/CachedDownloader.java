/*
 * Turns an index URL into a parsed AddonSource, then hands it to the subclass's load. download
 * runs readIndex on Client.executor and chains the future that load returns. A failure is logged
 * under the downloader's name, and the returned future still completes with that failure.
 * readIndex falls back to the cache file when the fetch fails, and rewrites that file after each
 * index that passes validate. Assets go through fetchBytes, keyed by hash in the cache file's
 * folder.
 */
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.CompletableFuture;

/**
 * Fetches a JSON index off the game thread, keeping a cached copy for when the fetch fails, and
 * fetches the assets it lists once each into the cache folder, named by their hash.
 */
public abstract class CachedDownloader {
	private static final Gson GSON = new Gson();

	protected final String name;
	private final Path cacheFile;
	private final Class<? extends AddonSource> type;

	public CachedDownloader(String name, String cacheFile, Class<? extends AddonSource> type) {
		this.name = name;
		this.cacheFile = Paths.get(cacheFile);
		this.type = type;
	}

	protected abstract CompletableFuture load(AddonSource source);

	protected boolean validate(String indexData, AddonSource source) {
		return true;
	}

	/**
	 * The IOException is wrapped so it can leave the supplier. whenComplete only logs, so callers
	 * still see the same failure.
	 */
	public CompletableFuture<Void> download(String url) {
		return CompletableFuture.supplyAsync(() -> {
			try {
				return readIndex(url);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}, Client.executor).thenCompose(source -> (CompletableFuture<Void>) load(source)).whenComplete((v, e) -> {
			if (e != null) GameClient.LOGGER.error("Error on " + name + " index load", e);
		});
	}

	private AddonSource readIndex(String url) throws IOException {
		String text;
		try {
			text = new String(get(url), StandardCharsets.UTF_8);
		} catch (IOException e) {
			GameClient.LOGGER.warn("Can't fetch " + name + " index, using the cached copy", e);
			// If the cache file is missing too, readString throws, and the whole download fails
			// with that error.
			text = Files.readString(cacheFile);
		}
		AddonSource source = GSON.fromJson(text, type);
		if (!validate(text, source)) throw new IOException("Invalid " + name + " index");
		// The cache is written only after validate accepts, so a rejected index never replaces the
		// last good copy.
		Files.createDirectories(cacheFile.getParent());
		Files.writeString(cacheFile, text);
		GameClient.LOGGER.info("Loaded {} index {}", name, url);
		return source;
	}

	protected byte[] fetchBytes(String url, String hash) throws IOException {
		Path file = cacheFile.resolveSibling(hash);
		// A cached file is returned without rechecking its hash; only freshly downloaded bytes are
		// verified before they are written.
		if (Files.exists(file)) return Files.readAllBytes(file);
		byte[] data = get(url);
		if (!HashUtil.verify(data, hash)) throw new IOException("Hash mismatch for " + url);
		Files.createDirectories(file.getParent());
		Files.write(file, data);
		GameClient.LOGGER.info("Fetched {}", url);
		return data;
	}

	protected <T> T fetch(String url, String hash, Class<T> type) throws IOException {
		return GSON.fromJson(new String(fetchBytes(url, hash), StandardCharsets.UTF_8), type);
	}

	static byte[] get(String url) throws IOException {
		try (InputStream in = URI.create(web(url)).toURL().openStream()) {
			return in.readAllBytes();
		}
	}

	/**
	 * The system property client.web, when set, replaces the scheme and host of every URL.
	 */
	static String web(String url) {
		String web = System.getProperty("client.web");
		return web == null ? url : url.replaceFirst("^[^:/]+://[^/]+", web);
	}
}
