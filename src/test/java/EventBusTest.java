import dev.xdark.clientapi.ClientApi;
import dev.xdark.clientapi.Side;
import dev.xdark.clientapi.entry.ModMain;
import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.Listener;
import dev.xdark.clientapi.event.input.MousePress;
import dev.xdark.clientapi.event.lifecycle.GameTickPost;
import dev.xdark.clientapi.event.network.ServerSwitch;
import dev.xdark.clientapi.event.render.HandRender;
import dev.xdark.clientapi.event.render.TileEntityRender;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EventBusTest {
	public static class M implements ModMain {
		public void load(ClientApi api) {
		}

		public void unload() {
		}
	}

	/** A mod: its ModMain loaded by its own ModClassLoader. */
	static ModMain mod(String name) throws Exception {
		TestClient.start();
		byte[] bytes;
		try (InputStream in = EventBusTest.class.getResourceAsStream("EventBusTest$M.class")) {
			bytes = in.readAllBytes();
		}
		ModClassLoader loader = new ModClassLoader(Map.of("EventBusTest$M.class", bytes), Side.CLIENT,
				EventBusTest.class.getClassLoader(), ClientHub.getInstance().transformer, false);
		loader.setContext(new ClassLoaderHandle(name));
		return (ModMain) loader.loadClass("EventBusTest$M").getDeclaredConstructor().newInstance();
	}

	static void close(ModMain mod) {
		((ModClassLoader) mod.getClass().getClassLoader()).close();
	}

	@Test
	void modListenerGetsTheFiredEvent() throws Exception {
		ModMain mod = mod("a");
		List<Object> got = new ArrayList<>();
		MousePress.BUS.register(mod, got::add, 0);
		MousePressEvent event = new MousePressEvent(1, true);
		assertSame(event, EventDispatch.dispatchEvent(MousePress.BUS, event));
		assertEquals(List.of(event), got);
		close(mod);
	}

	@Test
	void highestPriorityFirstThrowerSkippedCancelReadBack() throws Exception {
		ModMain mod = mod("b");
		List<String> seen = new ArrayList<>();
		HandRender.BUS.register(mod, e -> seen.add("low " + e.isCancelled()), -1);
		HandRender.BUS.register(mod, e -> {
			seen.add("throws");
			throw new IllegalStateException();
		}, 5);
		HandRender.BUS.register(mod, e -> {
			seen.add("high");
			e.setCancelled(true);
		}, 9);
		// as the host's frame: reset the shared instance, fire, read the flag back
		assertTrue(EventDispatch.dispatchEvent(HandRender.BUS, HandRenderEvent.INSTANCE.clearCancel()).isCancelled());
		List<String> order = List.of("high", "throws", "low true");
		assertEquals(order, seen);
		seen.clear();
		HandRender.BUS.fire(HandRenderEvent.INSTANCE.clearCancel());
		assertEquals(order, seen);
		close(mod);
	}

	@Test
	void suppliedEventsAreOnePerListener() throws Exception {
		ModMain mod = mod("c");
		List<TileEntityRender> got = new ArrayList<>();
		TileEntityRender.BUS.register(mod, got::add, 0);
		TileEntityRender.BUS.register(mod, got::add, 0);
		EventDispatch.dispatchSupplied(TileEntityRender.BUS, () -> new TileEntityRenderEvent(null, 1, 2, 3, .5f, 4, 1));
		assertEquals(2, got.size());
		assertNotSame(got.get(0), got.get(1));
		assertEquals(4, ((TileEntityRenderEvent) got.get(0)).getDestroyStage());
		close(mod);
	}

	@Test
	void unregisteringAndTheClosedLoader() throws Exception {
		ModMain mod = mod("d");
		int[] calls = {0};
		GameTickPost.BUS.register(mod, e -> calls[0]++, 0);
		ServerSwitch.BUS.register(mod, e -> calls[0]++, 0).unregister();
		EventDispatch.dispatchEvent(ServerSwitch.BUS, ServerSwitchHandler.INSTANCE);
		assertEquals(0, calls[0]);
		// one entry per mod: unregisterAll on any bus drops the mod's listeners on every bus
		ServerSwitch.BUS.unregisterAll(mod);
		EventDispatch.dispatchEvent(GameTickPost.BUS, TickPostListener.instance);
		assertEquals(0, calls[0]);
		GameTickPost.BUS.register(mod, e -> calls[0]++, 0);
		close(mod);
		EventDispatch.dispatchEvent(GameTickPost.BUS, TickPostListener.instance);
		assertEquals(0, calls[0]);
		assertEquals("ModClassLoader is closed!", assertThrows(IllegalStateException.class,
				() -> GameTickPost.BUS.register(mod, e -> calls[0]++, 0)).getMessage());
		((ModEventBus<?>) GameTickPost.BUS).ensureClassLoaderOpen(new Listener() {
		});
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void lookup() throws Exception {
		TestClient.start();
		assertSame(MousePress.BUS, EventBusLookup.bus(MousePress.class));
		assertEquals("No bus found for: " + Event.class.getName(),
				assertThrows(IllegalStateException.class, () -> EventBusLookup.bus(Event.class)).getMessage());
		assertEquals("Not an event type",
				assertThrows(IllegalStateException.class, () -> EventBusLookup.bus((Class) String.class)).getMessage());
	}
}
