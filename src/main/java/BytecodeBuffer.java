/**
 * The bytes of one class on its way to being defined.
 */
public final class BytecodeBuffer {
	final byte[] bytes;

	public BytecodeBuffer(byte[] bytes) {
		this.bytes = bytes;
	}
}
