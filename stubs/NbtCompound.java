// Stand-in for the game's NBT compound tag (ordered; prints as {key:value,...}).
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class NbtCompound {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	public void put(String key, Object tag) {
		tags.put(key, tag);
	}

	public Object get(String key) {
		return tags.get(key);
	}

	public Set<String> keySet() {
		return tags.keySet();
	}

	@Override
	public String toString() {
		// Keys always print bare, unlike the game's tag, which quotes keys holding special
		// characters.
		return tags.entrySet().stream().map(e -> e.getKey() + ":" + e.getValue()).collect(Collectors.joining(",", "{", "}"));
	}
}
