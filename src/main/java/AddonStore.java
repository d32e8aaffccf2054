import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Keeps each stored addon as NAME.jar in one folder, and remembers the names it saved.
 */
public class AddonStore {
	private final Path folder;
	private final Set<String> saved = new TreeSet<>();

	public AddonStore(Path folder) {
		this.folder = folder;
	}

	public void save(String name, byte[] data) throws IOException {
		Files.createDirectories(folder);
		Files.write(folder.resolve(name + ".jar"), data);
		saved.add(name);
		GameClient.LOGGER.info("Stored addon {}", name);
	}

	/**
	 * The jars this store saved, by addon name, in name order; jars left by earlier starts are
	 * not read.
	 */
	public Map<String, byte[]> load() throws IOException {
		Map<String, byte[]> jars = new TreeMap<>();
		for (String name : saved) jars.put(name, Files.readAllBytes(folder.resolve(name + ".jar")));
		return jars;
	}
}
