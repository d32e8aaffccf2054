/**
 * An NBT payload: the tags of the compound it was read from.
 */
public final class ByteCodec {
	private final NbtCompound payload;

	private ByteCodec(NbtCompound payload) {
		this.payload = payload;
	}

	/**
	 * The owner is whatever holds the payload; the payload itself does not depend on it.
	 */
	public static ByteCodec fromCompound(Object owner, NbtCompound nbt) {
		return new ByteCodec(nbt);
	}

	public void writeTo(NbtCompound nbt) {
		for (String key : payload.keySet()) nbt.put(key, payload.get(key));
	}
}
