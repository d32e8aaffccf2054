// Stand-in for the game's NBT string tag (prints quoted).
public class NbtString {
	private final String value;

	public NbtString(String value) {
		this.value = value;
	}

	public String getString() {
		return value;
	}

	@Override
	public String toString() {
		return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
