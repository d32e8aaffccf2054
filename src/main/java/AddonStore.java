import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Stream;

/**
 * Keeps each stored addon as NAME.jar in one folder.
 */
public class AddonStore {
	private final Path folder;

	public AddonStore(Path folder) {
		this.folder = folder;
	}

	public void save(String name, byte[] data) throws IOException {
		Files.createDirectories(folder);
		Files.write(folder.resolve(name + ".jar"), data);
		GameClient.LOGGER.info("Stored addon {}", name);
	}

	/**
	 * The stored jars by addon name, in name order.
	 */
	public Map<String, byte[]> load() throws IOException {
		Map<String, byte[]> jars = new TreeMap<>();
		if (!Files.isDirectory(folder)) return jars;
		try (Stream<Path> files = Files.list(folder)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = file.getFileName().toString();
				if (name.endsWith(".jar")) jars.put(name.substring(0, name.length() - 4), Files.readAllBytes(file));
			}
		}
		return jars;
	}
}
