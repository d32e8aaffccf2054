// Stand-in for the game's key binding: a name and a key code.
public class KeyBinding {
	public final String name;
	private int keyCode;

	public KeyBinding(String name, int keyCode) {
		this.name = name;
		this.keyCode = keyCode;
	}

	public int getKeyCode() {
		return keyCode;
	}

	public void setKeyCode(int keyCode) {
		this.keyCode = keyCode;
	}

	/** The game rebuilds its key-to-binding lookup here; the stand-in has none and records the call. */
	public static void resetMappings() {
		GameClient.getInstance().record("key mappings reset");
	}

	/** The binding's line in the options file. */
	@Override
	public String toString() {
		return name + ":" + keyCode + "\n";
	}
}
