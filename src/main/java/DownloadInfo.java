/*
 * Holds one download entry's id, hash, URL and backup hash, readable by Gson from JSON keys id,
 * hash, url and hash0; the getters only return the stored strings and report any Throwable to
 * ErrorHook.handler before rethrowing it.
 */
import com.google.gson.annotations.SerializedName;

import java.util.function.Consumer;

public class DownloadInfo {

	@SerializedName("id")
	private final String id;
	@SerializedName("hash")
	private final String hash;
	@SerializedName("url")
	private final String url;
	/**
	 * The JSON key hash0 maps to backupHash; renaming the field keeps reading the same key, while
	 * changing the annotation does not.
	 */
	@SerializedName("hash0")
	private final String backupHash;

	public String getId() {
		try {
			return id;
		} catch (Throwable e) {
			Consumer<Throwable> handler = ErrorHook.handler;
			if (handler != null) {
				handler.accept(e);
			}
			throw sneakyThrow(e);
		}
	}

	public String getHash() {
		try {
			return hash;
		} catch (Throwable e) {
			Consumer<Throwable> handler = ErrorHook.handler;
			if (handler != null) {
				handler.accept(e);
			}
			throw sneakyThrow(e);
		}
	}

	public String getUrl() {
		try {
			return url;
		} catch (Throwable e) {
			Consumer<Throwable> handler = ErrorHook.handler;
			if (handler != null) {
				handler.accept(e);
			}
			throw sneakyThrow(e);
		}
	}

	public String getBackupHash() {
		try {
			return backupHash;
		} catch (Throwable e) {
			Consumer<Throwable> handler = ErrorHook.handler;
			if (handler != null) {
				handler.accept(e);
			}
			throw sneakyThrow(e);
		}
	}

	/**
	 * No argument is checked, so any getter may return null.
	 */
	public DownloadInfo(String id, String hash, String url, String backupHash) {
		this.id = id;
		this.hash = hash;
		this.url = url;
		this.backupHash = backupHash;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
