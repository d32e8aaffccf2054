// Stand-in for the game's resource location: a namespace and a path.
import dev.xdark.clientapi.resource.ResourceLocation;

public class ResourcePath implements ResourceLocation {
	private final String namespace, path;

	public ResourcePath(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/** "namespace:path", or "game:path" when no namespace is given. */
	public ResourcePath(String location) {
		this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "game", location.substring(location.indexOf(':') + 1));
	}

	public String getNamespace() {
		return namespace;
	}

	public String getPath() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}
}
