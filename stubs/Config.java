// Stand-in for the game's options, with the client's staging option and the three key bindings its screens rebind.
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.lwjgl.input.Keyboard;

public class Config {
	/** Nonzero selects the staging language index. */
	public static int staging;
	public Path optionsFile = Paths.get("options.txt");
	public final KeyBinding firstKeyBinding = new KeyBinding("key.client.first", Keyboard.KEY_Z);
	public final KeyBinding secondKeyBinding = new KeyBinding("key.client.second", Keyboard.KEY_X);
	public final KeyBinding thirdKeyBinding = new KeyBinding("key.client.third", Keyboard.KEY_C);

	/** The option's button label. */
	public String get(LanguageCode option) {
		return option.label + ": " + (staging != 0 ? "ON" : "OFF");
	}

	/** Like the game's options, the value is a step: an on/off option flips on an odd step. */
	public void set(LanguageCode option, int step) {
		staging = (staging + step) & 1;
	}

	public static String getKeyName(int keyCode) {
		return Keyboard.getKeyName(keyCode);
	}

	public void saveOptions() {
		try {
			Files.writeString(optionsFile, "staging:" + staging + "\n" + firstKeyBinding + secondKeyBinding + thirdKeyBinding);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
