import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public final class UpdateChecker {
	private static final String UPDATE_URL = "https://webdata.addons.example/client/update.json";

	private UpdateChecker() {
	}

	public static String getUpdateUrl() {
		return CachedDownloader.web(UPDATE_URL);
	}

	/**
	 * Reads the update info at url (null: the client's own) off the game thread and answers on the
	 * game thread whether an update is served; any failure answers false.
	 */
	public static void checkForUpdates(GameClient client, String url, Consumer<Boolean> callback) {
		CompletableFuture.supplyAsync(() -> {
			try {
				byte[] data = CachedDownloader.get(url != null ? url : UPDATE_URL);
				DownloadInfo info = new Gson().fromJson(new String(data, StandardCharsets.UTF_8), DownloadInfo.class);
				if (info == null || info.getUrl() == null) return false;
				GameClient.LOGGER.info("Update " + info.getId() + " is served at " + info.getUrl());
				return true;
			} catch (Exception e) {
				GameClient.LOGGER.warn("Update check failed", e);
				return false;
			}
		}, Client.executor).thenAcceptAsync(callback, client);
	}
}
