import com.google.gson.Gson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.stream.Stream;

/**
 * The models listed by the resource packs: each pack folder may hold a models.json, an array of
 * models.
 */
public final class PackRegistry {
	private static final Set<ModelData> models = new LinkedHashSet<>();

	private PackRegistry() {
	}

	public static Set<ModelData> getAll() {
		return models;
	}

	/**
	 * Replaces the models with those of the packs in the given folder.
	 */
	public static void load(Path packFolder) throws IOException {
		models.clear();
		if (!Files.isDirectory(packFolder)) return;
		try (Stream<Path> packs = Files.list(packFolder).sorted()) {
			for (Path pack : (Iterable<Path>) packs::iterator) {
				Path file = pack.resolve("models.json");
				if (!Files.isRegularFile(file)) continue;
				for (ModelData data : new Gson().fromJson(Files.readString(file), ModelData[].class)) {
					data.pack = pack.getFileName().toString();
					models.add(data);
				}
			}
		}
	}
}
