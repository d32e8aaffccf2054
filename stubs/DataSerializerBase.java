// Stand-in for the game's data serializer. It implements DataSerializerMixin itself: the game's mixin environment would apply it.
import io.netty.buffer.ByteBuf;

public abstract class DataSerializerBase implements DataSerializerMixin {
	@Override
	public abstract DataKey getSerializerById(int id);

	@Override
	public abstract Object readValue(ByteBuf byteBuf);

	@Override
	public abstract void writeValue(ByteBuf byteBuf, Object value);
}
