// Stand-in for the game's id-and-name registry of items or blocks.
import java.util.HashMap;
import java.util.Map;

public class IdUnregistrar<T> {
	private final Map<Integer, T> byId = new HashMap<>();
	private final Map<String, T> byName = new HashMap<>();

	public void register(int id, String name, T value) {
		byId.put(id, value);
		if (name != null) byName.put(name, value);
	}

	public T get(int id) {
		return byId.get(id);
	}

	public T get(String name) {
		return byName.get(name);
	}

	public void unregister(int id) {
		T value = byId.remove(id);
		byName.values().removeIf(v -> v == value);
	}
}
