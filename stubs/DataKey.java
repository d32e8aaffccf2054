// Stand-in for the game's entity data key (an id and its serializer).
import dev.xdark.clientapi.entity.DataParameter;

public class DataKey<T> implements DataParameter<T> {
	public final int id;
	public final DataSerializerBase serializer;

	public DataKey(int id, DataSerializerBase serializer) {
		this.id = id;
		this.serializer = serializer;
	}
}
