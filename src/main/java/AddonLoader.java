/*
 * Fetches an addon index through the cached downloader base class and saves each enabled
 * client-side addon into the store. refresh starts the index download, load casts the resulting
 * source to an AddonList, and loadAddons walks its entries in order.
 */
import java.util.concurrent.CompletableFuture;


/**
 * Loads the enabled addons listed in the remote addon index.
 */
public class AddonLoader extends CachedDownloader {
	private static final String ADDONS_URL = "https://webdata.addons.example/client/addons.json";

	private final AddonStore addonStore;

	public AddonLoader(AddonStore addonStore) {
		super("addons", "./cache/addons/addons.json", AddonList.class);
		this.addonStore = addonStore;
	}

	public CompletableFuture<Void> refresh() {
		return download(ADDONS_URL);
	}

	/**
	 * Entries for other sides are fetched too but not saved, and any exception is logged per entry
	 * so the loop goes on to the next addon.
	 */
	private void loadAddon(AddonEntry entry) {
		try {
			byte[] data = fetchBytes(entry.getUrl(), entry.getHash());
			switch (entry.getSide()) {
				case CLIENT:
					addonStore.save(entry.getName(), data);
					break;
				default:
					break;
			}
		} catch (Exception e) {
			GameClient.LOGGER.error("Error on addon " + entry.getName() + " load", e);
		}
	}

	protected CompletableFuture<Void> loadAddons(AddonList addons) {
		for (AddonEntry entry : addons.getAddons()) {
			if (!entry.isEnabled()) {
				continue;
			}
			loadAddon(entry);
		}
		return CompletableFuture.completedFuture(null);
	}

	@Override
	protected CompletableFuture load(AddonSource source) {
		return loadAddons((AddonList) source);
	}
}
