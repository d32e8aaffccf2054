// Stand-in for the game's data serializer id table.
import java.util.HashMap;
import java.util.Map;

public final class DataSerializerIds {
	private static final Map<Integer, DataSerializerBase> serializers = new HashMap<>();

	public static void register(int id, DataSerializerBase serializer) {
		serializers.put(id, serializer);
	}

	public static DataSerializerBase get(int id) {
		return serializers.get(id);
	}

	public static void unregister(int id) {
		serializers.remove(id);
	}

	private DataSerializerIds() {
	}
}
