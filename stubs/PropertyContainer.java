// Stand-in for the game's block state (its property values).
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyContainer {
	public final Map<BlockStateProperty<?>, Comparable<?>> properties = new LinkedHashMap<>();

	public Collection<BlockStateProperty<?>> getPropertyKeys() {
		return properties.keySet();
	}
}
