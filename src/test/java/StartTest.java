import dev.xdark.clientapi.entry.ModMain;

import org.junit.jupiter.api.Test;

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
			assertTrue(hub.remapTable.keySet().stream().anyMatch(mapping -> mapping.toString().contains(owner)), owner);
		}
		ModMain mod = hub.getMods().get(0);
		assertEquals("example.ExampleMod", mod.getClass().getName());
		ModClassLoader loader = (ModClassLoader) mod.getClass().getClassLoader();
		assertSame(hub.transformer, loader.transformer);
		assertTrue(loader.getContext().isOpen());
		// "general.play" is in both en_us pies; the later pie wins the merge.
		assertEquals("Play now", hub.getLanguageManager().translate("general.play"));
		assertEquals("Welcome!\nHave fun", hub.getLanguageManager().translate("general.motd"));
	}
}
