import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Map;

/**
 * One language: key to text, and the number of entries each pie brought. A pie is read as a
 * table with only its entries.
 */
public class LangTable {
	final Map<String, String> entries;
	final transient Object2IntMap<String> categories;

	public LangTable(Map<String, String> entries, Object2IntMap<String> categories) {
		this.entries = entries;
		this.categories = categories;
	}

	public String lookup(String key) {
		return entries.get(key);
	}

	public Map<String, String> getProperties() {
		return entries;
	}
}
