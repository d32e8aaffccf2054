/*
 * Checks start-up. Starting the client must fill the hub's remap table with at least one entry for
 * each listed owner class. A separate JVM running GameClient in an empty working directory, with
 * client.web set to a local port, must still reach the main menu and exit with status 0.
 */
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class StartTest {

	@Test
	void startFillsRemapTableFromAllRegistrars() throws Exception {
		TestClient.start();
		// The entries of all four registrars: profile and inventory, packets, render helper, builders.
		for (String owner : new String[]{"com/mojang/authlib/GameProfile", "dev/xdark/clientapi/inventory/Inventory",
				"dev/xdark/clientapi/network/protocol/ConnectionState", "dev/xdark/clientapi/opengl/RenderHelper",
				"dev/xdark/clientapi/gui/Screen$Builder"}) {
			// The owner passes if any mapping in the table names it.
			assertTrue(ClientHub.getInstance().remapTable.keySet().stream().anyMatch(mapping -> mapping.owner.equals(owner)), owner);
		}
	}

	@Test
	void startWithServerDownAndNoCacheReachesMainMenu() throws Exception {
		// The fresh temp folder as working directory means no cache exists, and stderr is merged
		// so the failure message shows all output.
		Process client = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp",
				System.getProperty("java.class.path"), "-Dclient.web=http://127.0.0.1:1", "GameClient")
				.directory(Files.createTempDirectory("empty").toFile()).redirectErrorStream(true).start();
		client.getOutputStream().write("tick\nquit\n".getBytes());
		// Closing stdin after the two commands gives the client end of input.
		client.getOutputStream().close();
		// All output is read before waitFor, so the child cannot block on a full pipe.
		String out = new String(client.getInputStream().readAllBytes());
		assertEquals(0, client.waitFor(), out);
		assertTrue(out.contains("screen MainMenuScreen"), out);
	}
}
