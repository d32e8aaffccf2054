/*
 * Tests mod loading. Source strings are compiled with the system Java compiler into class bytes,
 * and those bytes are wrapped in a ModClassLoader over the hub's transformer. The tests then check
 * what loading, call redirection, bytecode dumping and close do. One test instead refreshes stored
 * addons through AddonStore and AddonLoader, and finds the resulting loader through the mouse
 * press listener it registered. The static classes map keeps the bytes of the latest compile, so
 * later assertions can compare dumped output with them.
 */
import com.mojang.authlib.GameProfile;

import dev.xdark.clientapi.Side;
import dev.xdark.clientapi.event.input.MousePress;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.function.Consumer;
import java.util.jar.JarInputStream;
import javax.tools.ToolProvider;

import static dev.xdark.clientapi.network.PacketDirection.CLIENTBOUND;
import static dev.xdark.clientapi.network.protocol.ConnectionState.PLAY;
import static org.junit.jupiter.api.Assertions.*;

class ModLoadingTest {
	/**
	 * Replaced by each loader() call; keys are the class file paths relative to the output folder,
	 * such as Kept.class.
	 */
	static Map<String, byte[]> classes = new HashMap<>();

	/** Compiles the sources (first type of each names its file) into a CLIENT mod loader over the hub's transformer. */
	static ModClassLoader loader(String... sources) throws Exception {
		// The client must be running before ClientHub's transformer is read when the loader is
		// built.
		TestClient.start();
		Path dir = Files.createTempDirectory("mod");
		// The test run's class path lets the sources compile against the client API; -d makes
		// javac write class files under the temp folder, in package subfolders.
		List<String> args = new ArrayList<>(List.of("-cp", System.getProperty("java.class.path"), "-d", dir.toString()));
		for (String source : sources) {
			// The file name is the word after the first "class " or "interface ", up to the first
			// non-word character: "public interface Screen { interface Builder..." gives
			// Screen.java.
			Path file = dir.resolve(source.split("(class|interface) ")[1].split("\\W")[0] + ".java");
			args.add(Files.writeString(file, source).toString());
		}
		// A compiler exit code of 0 means success; the null streams send diagnostics to the
		// standard streams, so errors appear in the test output.
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])));
		classes = new HashMap<>();
		try (var files = Files.walk(dir)) {
			// The cast turns the Stream's iterator method into an Iterable, so the for-each can
			// walk it.
			for (Path p : (Iterable<Path>) files::iterator)
				if (p.toString().endsWith(".class")) classes.put(dir.relativize(p).toString(), Files.readAllBytes(p));
		}
		return new ModClassLoader(classes, Side.CLIENT, ModLoadingTest.class.getClassLoader(), ClientHub.getInstance().transformer, false);
	}

	/** The example mod's loader: the owner of the mouse press listener the mod registered on load. */
	static ModClassLoader exampleLoader() {
		ModClassLoader[] found = new ModClassLoader[1];
		// unsafeHandle visits each listener on the bus; if several match, the last one wins.
		MousePress.BUS.unsafeHandle((listener, consumer) -> {
			if (listener instanceof BusRegistrationListener && ((BusRegistrationListener) listener).getOwner().getName().equals("example"))
				found[0] = ((BusRegistrationListener) listener).getClassLoader();
		});
		// This is null when no listener owned by "example" is registered.
		return found[0];
	}

	@Test
	void addonIndexEntryBecomesLoadedMod() throws Exception {
		TestClient.start();
		Path folder = Files.createTempDirectory("store");
		// A jar an earlier start stored, now disabled in the index.
		Files.write(folder.resolve("disabled-example.jar"), new byte[0]);
		AddonStore store = new AddonStore(folder);
		new AddonLoader(store).refresh().join();
		// Of the four entries only the enabled CLIENT one with a good hash is stored, and only it is read back.
		Map<String, byte[]> jars = store.load();
		// The exact set shows that the jar already in the folder for a disabled entry is not read
		// back.
		assertEquals(Set.of("example"), jars.keySet());
		ModClassLoader loader = exampleLoader();
		assertSame(ClientHub.getInstance().transformer, loader.transformer);
		assertTrue(loader.getContext().isOpen());
		try (JarInputStream in = new JarInputStream(new java.io.ByteArrayInputStream(jars.get("example")))) {
			while (!in.getNextJarEntry().getName().equals("example/ExampleMod.class")) ;
			var url = loader.getResource("example/ExampleMod.class");
			// The "memory" protocol shows that resources are served from the loader's in-memory
			// bytes, not from a file.
			assertEquals("memory", url.getProtocol());
			assertArrayEquals(in.readAllBytes(), url.openStream().readAllBytes());
		}
	}

	@Test
	@SuppressWarnings("unchecked")
	void transformerRedirectsCallsAndJarClassesWin() throws Exception {
		ModClassLoader loader = loader("public class HashUtil { public static String hash(byte[] b) { return \"mod\"; } }",
				"package dev.xdark.clientapi.gui; public interface Screen { interface Builder { static Builder builder() { return null; } } }",
				"import dev.xdark.clientapi.network.*; import dev.xdark.clientapi.network.protocol.*; public class Calls implements java.util.function.Consumer<com.mojang.authlib.GameProfile> {"
						+ " public void accept(com.mojang.authlib.GameProfile p) { p.getProperties().put(\"k\", new com.mojang.authlib.properties.Property(\"k\", \"v\"));"
						+ " ConnectionState.PLAY.registerPacket(PacketDirection.CLIENTBOUND, 77, String.class, () -> \"p\");"
						+ " dev.xdark.clientapi.gui.Screen.Builder.builder(); } }");
		// The result "mod" shows that the mod's own HashUtil was loaded from its compiled bytes;
		// its body never reads the null argument.
		assertEquals("mod", loader.loadClass("HashUtil").getMethod("hash", byte[].class).invoke(null, (Object) null));
		GameProfile profile = new GameProfile(null, "x");
		Consumer<GameProfile> calls = (Consumer<GameProfile>) loader.loadClass("Calls").getConstructor().newInstance();
		// Instance calls go to static helpers, receiver first; the static factory goes to the provider.
		Error e = assertThrows(NoSuchMethodError.class, () -> calls.accept(profile));
		// The error comes from the last of the three calls in accept, so the property put and the
		// packet registration have already run; its message names the redirect target of the
		// builder call.
		assertTrue(e.getMessage().contains("GuiBuilderProvider.screenBuilder"), e.getMessage());
		// The put was redirected to a helper, so the profile's own property map stays empty.
		assertTrue(profile.getProperties().isEmpty());
		// The redirected registration is stored in PacketRegistry under the key [state, direction,
		// id].
		assertEquals(String.class, PacketRegistry.packets.get(List.of(PLAY, CLIENTBOUND, 77)).type);
	}

	@Test
	void dumpsUnderDumpDirectoryAndRefusesEscape() throws Exception {
		// The first %s is the dump folder and the second is the class name.
		String dump = "@dev.xdark.clientapi.internal.DumpBytecode(dir = \"%s\") public class %s {}";
		ModClassLoader loader = loader(dump.formatted("t", "Kept"), dump.formatted("../out", "Out"));
		loader.loadClass("Kept");
		// The dump holds exactly the bytes the compiler produced, under the requested subfolder.
		assertArrayEquals(classes.get("Kept.class"), Files.readAllBytes(GameClient.dumpDirectory.resolve("t/Kept.class")));
		// A dump folder that resolves outside the dump directory makes loading throw, and nothing
		// is written.
		assertThrows(UnsupportedOperationException.class, () -> loader.loadClass("Out"));
		assertFalse(Files.exists(GameClient.dumpDirectory.resolve("../out")));
	}

	@Test
	void closeReleasesRegistriesAndHandle() throws Exception {
		GameClient game = TestClient.start();
		// No parent loader and no transformer; this loader is only used to test close.
		ModClassLoader loader = new ModClassLoader(Map.of(), Side.CLIENT, null, null, false);
		ModBlockRegistry api = new ModBlockRegistry(game);
		// Setting closeable is what lets close() reach the block registry.
		loader.closeable = api;
		loader.setContext(new ClassLoaderHandle("m"));
		api.itemRegistry().register(4100, new ResourcePath("m:x"), api.foodItemBuilder().build());
		loader.close();
		assertFalse(loader.getContext().isOpen());
		// Closing the loader removed item 4100 from the game's registry.
		assertNull(game.getItemRegistry().getItem(4100));
		// The registry rejects new work after close; the state check fails before the null
		// arguments matter.
		assertThrows(IllegalStateException.class, () -> api.itemRegistry().register(4101, null, null));
		ModClassLoader resettable = new ModClassLoader(Map.of(), Side.CLIENT, null, null, true);
		// A loader built with the last flag true can be reset and then pass ensureOpen without
		// throwing.
		resettable.reset();
		resettable.ensureOpen();
	}
}
