// Stand-in for the game's folder resource pack. It implements ResourcePackMixin itself: the game's mixin environment would apply it.
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

public class ResourcePackBase implements ResourcePackMixin {
	private final Path folder;

	public ResourcePackBase(Path folder) {
		this.folder = folder;
	}

	private Path file(ResourcePath path) {
		return folder.resolve("assets").resolve(path.getNamespace()).resolve(path.getPath());
	}

	@Override
	public InputStream openStream(ResourcePath path) {
		try {
			return Files.newInputStream(file(path));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public boolean hasResource(ResourcePath path) {
		return Files.isRegularFile(file(path));
	}
}
