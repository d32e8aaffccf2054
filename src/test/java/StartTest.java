import dev.xdark.clientapi.event.input.MousePress;

import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class StartTest {

	@Test
	void startWiresRemapsLanguagesAndMods() throws Exception {
		TestClient.start();
		ClientHub hub = ClientHub.getInstance();
		// The entries of all four registrars: profile and inventory, packets, render helper, builders.
		for (String owner : new String[]{"com/mojang/authlib/GameProfile", "dev/xdark/clientapi/inventory/Inventory",
				"dev/xdark/clientapi/network/protocol/ConnectionState", "dev/xdark/clientapi/opengl/RenderHelper",
				"dev/xdark/clientapi/gui/Screen$Builder"}) {
			assertTrue(hub.remapTable.keySet().stream().anyMatch(mapping -> mapping.owner.equals(owner)), owner);
		}
		ModClassLoader loader = exampleLoader();
		assertSame(hub.transformer, loader.transformer);
		assertTrue(loader.getContext().isOpen());
		// "general.play" is in both en_us pies; the later pie wins the merge.
		assertEquals("Play now", hub.getLanguageManager().translate("general.play"));
		assertEquals("Welcome!\nHave fun", hub.getLanguageManager().translate("general.motd"));
	}

	/** The example mod's loader: the owner of the mouse press listener the mod registered on load. */
	static ModClassLoader exampleLoader() {
		ModClassLoader[] found = new ModClassLoader[1];
		MousePress.BUS.unsafeHandle((listener, consumer) -> {
			if (listener instanceof BusRegistrationListener l && l.getOwner().getName().equals("example")) found[0] = l.getBus();
		});
		return found[0];
	}

	@Test
	void startWithServerDownAndNoCacheReachesMainMenu() throws Exception {
		Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "-Dclient.web=http://127.0.0.1:1", "GameClient")
				.directory(Files.createTempDirectory("empty").toFile()).redirectErrorStream(true).start();
		client.getOutputStream().write("tick\nquit\n".getBytes());
		client.getOutputStream().close();
		String out = new String(client.getInputStream().readAllBytes());
		assertEquals(0, client.waitFor(), out);
		assertTrue(out.contains("screen MainMenuScreen"), out);
	}
}
