/**
 * Converts between a ByteCodec and an NbtCompound: encoding writes the codec into a new compound,
 * and wrapping builds a codec from a compound.
 */
public class BufferCodec {
	public static NbtCompound encodeToBuffer(ByteCodec codec){
        NbtCompound nbtCompound = new NbtCompound();
        codec.writeTo(nbtCompound);
        return nbtCompound;
    }
	public static ByteCodec wrapBuffer(NbtCompound nbtCompound){
        return ByteCodec.fromCompound(null, nbtCompound);
    }
}
