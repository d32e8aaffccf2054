// Stand-in for the client's web data servers (language, addon and update indexes): a static file server over one folder, on loopback only.
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.stream.Stream;

/**
 * In served JSON, a string "@hash:PATH" becomes the hash of the file PATH (of a folder: of its files' bytes in name order),
 * and "@index" becomes the hash the language index carries of itself, so the data holds real hashes of the served bytes.
 */
public final class WebDataServer {

	public static HttpServer start(Path root, int port) throws IOException {
		Path folder = root.toAbsolutePath().normalize();
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", exchange -> {
			Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
			byte[] body = file.startsWith(folder) && Files.isRegularFile(file) ? read(folder, file) : null;
			exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
			if (body != null) exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		return server;
	}

	private static byte[] read(Path folder, Path file) throws IOException {
		byte[] bytes = Files.readAllBytes(file);
		String text = new String(bytes, StandardCharsets.UTF_8);
		if (!file.toString().endsWith(".json") || !text.contains("\"@")) return bytes;
		JsonElement json = resolveHashes(folder, JsonParser.parseString(text));
		if (json.isJsonObject() && "\"@index\"".equals(String.valueOf(json.getAsJsonObject().get("hash")))) {
			String index = new Gson().fromJson(json, VersionInfo.class).toString();
			json.getAsJsonObject().addProperty("hash", HashUtil.hash(index.getBytes(StandardCharsets.UTF_8)));
		}
		return json.toString().getBytes(StandardCharsets.UTF_8);
	}

	private static JsonElement resolveHashes(Path folder, JsonElement json) {
		if (json.isJsonArray()) json.getAsJsonArray().forEach(element -> resolveHashes(folder, element));
		if (!json.isJsonObject()) return json;
		JsonObject object = json.getAsJsonObject();
		for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
			JsonElement value = entry.getValue();
			if (value.isJsonPrimitive() && value.getAsString().startsWith("@hash:")) {
				object.addProperty(entry.getKey(), HashUtil.hash(bytesOf(folder.resolve(value.getAsString().substring(6)))));
			} else {
				resolveHashes(folder, value);
			}
		}
		return json;
	}

	private static byte[] bytesOf(Path path) {
		try (Stream<Path> files = Files.isDirectory(path) ? Files.list(path).sorted() : Stream.of(path)) {
			java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
			for (Path file : (Iterable<Path>) files::iterator) out.write(Files.readAllBytes(file));
			return out.toByteArray();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Arguments: the folder to serve and the port (0 for any); prints the port it listens on.
	 */
	public static void main(String[] args) throws IOException {
		System.out.println(start(Paths.get(args[0]), Integer.parseInt(args[1])).getAddress().getPort());
	}
}
