import dev.xdark.clientapi.entity.DataSerializer;

import io.netty.buffer.ByteBuf;

/**
 * A native serializer over a mod's API serializer: read and write come from the delegate; a key is
 * the native key of this serializer, since a mod cannot make one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SerializerWrapper extends DataSerializerBase {
	private final DataSerializer delegate;

	public SerializerWrapper(DataSerializer<?> delegate) {
		this.delegate = delegate;
	}

	@Override
	public DataKey getSerializerById(int id) {
		return new DataKey<>(id, this);
	}

	@Override
	public Object readValue(ByteBuf byteBuf) {
		return delegate.read(byteBuf);
	}

	@Override
	public void writeValue(ByteBuf byteBuf, Object value) {
		delegate.write(byteBuf, value);
	}
}
