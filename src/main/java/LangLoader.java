/*
 * Downloads a language index from the staging or production URL, depending on Config.staging, and
 * fetches it again every 15 minutes after start. Each accepted index records per-language info,
 * loads tables for the wanted languages on the executor, and drops cached tables whose hash the
 * index no longer lists. translate and getActiveTable walk the language priority list and use the
 * first language whose table has loaded.
 */
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public class LangLoader extends CachedDownloader {

	private static final String stagingUrl = "https://lang.example/client/staging/lang.json";
	private static final String productionUrl = "https://lang.example/client/lang.json";
	private static final int refreshMinutes = 15;

	/**
	 * Keyed by the index hash, not by language name, so a language whose content is unchanged
	 * reuses its cached table.
	 */
	private final Map<String, LangTable> tables = new ConcurrentHashMap<>();
	/**
	 * Keyed by the lower-cased language name taken from the index.
	 */
	private final Map<String, LangInfo> infos = new ConcurrentHashMap<>();
	/**
	 * Priority list searched from the front. It starts as just en_us until setLanguages replaces
	 * it.
	 */
	private final List<String> languages = new ArrayList<>(Collections.singletonList("en_us"));
	private String commit;

	public LangLoader() {
		super("lang", "./cache/lang/lang.json", VersionInfo.class);
	}

	public void start() {
		fetchIndex();
		Client.scheduler.scheduleWithFixedDelay(this::fetchIndex, refreshMinutes, refreshMinutes, TimeUnit.MINUTES);
	}

	/**
	 * Returns null if no listed language has a loaded table yet, for example before the first
	 * index arrives.
	 */
	public LangTable getActiveTable() {
		for (String lang : languages) {
			LangTable table = findTable(lang);
			if (table != null) return table;
		}
		return null;
	}

	public CompletableFuture<Void> fetchIndex() {
		String path = Config.staging != 0 ? stagingUrl : productionUrl;
		return download(path);
	}

	/**
	 * pathOrData is not used. The index passes only if the hash of its string form matches the
	 * hash it declares.
	 */
	protected boolean isValid(String pathOrData, VersionInfo source) {
		return HashUtil.verify(source.toString(), source.getHash());
	}

	protected CompletableFuture<Void> loadIndex(VersionInfo source) {
		List<CompletableFuture<Void>> result = new ArrayList<>();
		for (LangInfo info : source.getLangs()) {
			String lang = info.getLang().toLowerCase(Locale.ROOT);
			infos.put(lang, info);
			// Only wanted languages are loaded now. Other languages are recorded so that
			// setLanguages can load them later.
			if (languages.contains(lang)) result.add(loadLanguage(lang));
		}
		// drop cached tables whose hash is no longer listed in the index
		tables.keySet().removeIf(key -> {
			// Example: if the index lists hashes {a, b} and the cache holds {a, c}, then c is
			// removed and a is kept.
			for (LangInfo info : source.getLangs())
				if (key.equals(info.getHash()))
					return false;
			return true;
		});
		this.commit = source.getCommit();
		// Completes when every wanted language has finished loading, including loads that failed.
		return CompletableFuture.allOf(result.toArray(new CompletableFuture[0]));
	}

	public void setLanguages(List<String> languages) {
		this.languages.clear();
		this.languages.addAll(languages);
		// lookups walk the list in order, so the last given language is tried first
		Collections.reverse(this.languages);
		// The names are used as given. Because info keys are lower case, a mixed-case name reports
		// "not found". The returned futures are ignored.
		for (String lang : languages) loadLanguage(lang);
	}

	private CompletableFuture<Void> loadLanguage(String lang) {
		LangInfo info = infos.get(lang);
		if (info == null) {
			System.err.println("Lang " + lang + " is not found");
			return CompletableFuture.completedFuture(null);
		}
		LangTable table = tables.get(info.getHash());
		// If a table with this hash is already cached, the download is skipped.
		if (table == null) return loadTable(info);
		return CompletableFuture.completedFuture(null);
	}

	private CompletableFuture<Void> loadTable(LangInfo info) {
		CompletableFuture<Void> future = new CompletableFuture<>();
		// Downloads each pie in turn and merges it into one table. Where pies share a key, the
		// later pie's value wins.
		Client.executor.execute(() -> {
			try {
				LangTable table = new LangTable(new HashMap<>(), new Object2IntOpenHashMap<>());
				for (PieAssetInfo asset : info.getPies()) {
					LangTable localTable = fetch(asset.getUrl(), asset.getHash(), LangTable.class);
					table.entries.putAll(localTable.entries);
					// Records the count of this pie's own entries. For example, pies A with 10
					// entries and B with 5 give A: 10 and B: 5, however many keys overlap.
					table.categories.put(asset.getPieKey(), localTable.entries.size());
				}
				// turn escaped newlines into real ones
				table.entries.replaceAll((key, value) -> value.replace("\\n", "\n"));
				this.tables.put(info.getHash(), table);
			} catch (Exception e) {
				System.err.println("Error on load " + info.getLang());
				e.printStackTrace();
			}
			// Completes normally even after an error. In that case no table is stored, and lookups
			// fall through to the next language.
			future.complete(null);
		});
		return future;
	}

	private LangTable findTable(String lang) {
		LangInfo info = infos.get(lang);
		if (info == null) return null;
		return tables.get(info.getHash());
	}

	public String translate(String key) {
		// built-in diagnostic keys
		if ("i18n_commit".equals(key)) return commit;
		// These two keys answer even when no table has loaded.
		if ("i18n_branch".equals(key)) return Config.staging != 0 ? "staging" : "prod";
		for (String lang : languages) {
			LangTable table = findTable(lang);
			if (table == null) continue;
			// i18n_categories and i18n_count describe only the first language that has a loaded
			// table.
			if ("i18n_categories".equals(key))
				return table.categories.object2IntEntrySet().stream().map(entry -> entry.getKey() + ": " + entry.getIntValue()).collect(Collectors.joining("\n"));
			if ("i18n_count".equals(key)) return String.valueOf(table.entries.size());
			String result = table.lookup(key);
			// A missing key falls back to the next language. If no language has it, the result is
			// null.
			if (result == null) continue;
			return result;
		}
		return null;
	}

	@Override
	protected CompletableFuture load(AddonSource source) {
		return loadIndex((VersionInfo) source);
	}

	@Override
	protected boolean validate(String indexData, AddonSource source) {
		return isValid(indexData, (VersionInfo) source);
	}
}
