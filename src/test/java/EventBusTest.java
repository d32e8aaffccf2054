/*
 * Tests the client event buses by firing events through EventDispatch the way the host does and
 * checking what listeners registered under a mod received. mod() defines the empty TestMod again
 * in a fresh ModClassLoader named by its context, so each call yields a separate mod to register
 * under. Tests register listeners with a priority, dispatch, then assert on recorded calls, cancel
 * flags read back from the returned event, or log output. Each test ends with close(), which
 * closes that mod's loader; once closed, registering under the mod throws.
 */
import dev.xdark.clientapi.ClientApi;
import dev.xdark.clientapi.Side;
import dev.xdark.clientapi.entry.ModMain;
import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.input.MousePress;
import dev.xdark.clientapi.event.lifecycle.GameTickPost;
import dev.xdark.clientapi.event.network.PluginMessage;
import dev.xdark.clientapi.event.network.ServerConnect;
import dev.xdark.clientapi.event.network.ServerSwitch;
import dev.xdark.clientapi.event.render.HandRender;
import dev.xdark.clientapi.event.render.TileEntityRender;
import dev.xdark.clientapi.event.render.TooltipRender;
import io.netty.buffer.Unpooled;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EventBusTest {
	/**
	 * Empty mod class whose compiled bytes mod() reads as a resource; load and unload do nothing,
	 * so a test's listeners are all it adds.
	 */
	public static class TestMod implements ModMain {
		public void load(ClientApi api) {
		}

		public void unload() {
		}
	}

	/** A mod: its ModMain loaded by its own ModClassLoader. */
	static ModMain mod(String name) throws Exception {
		// The client is started first because the loader below takes
		// ClientHub.getInstance().transformer.
		TestClient.start();
		byte[] bytes;
		// A relative resource name resolves against EventBusTest's own package, where the nested
		// class file sits beside the test class.
		try (InputStream in = EventBusTest.class.getResourceAsStream("EventBusTest$TestMod.class")) {
			bytes = in.readAllBytes();
		}
		// The map holds only the one class file, keyed by resource name; the test's loader is the
		// parent, so ModMain resolves to the same class here and the cast on the returned instance
		// succeeds.
		ModClassLoader loader = new ModClassLoader(Map.of("EventBusTest$TestMod.class", bytes), Side.CLIENT,
				EventBusTest.class.getClassLoader(), ClientHub.getInstance().transformer, false);
		// The context name is what the error log reports for this mod, as the "in thrower" message
		// checks.
		loader.setContext(new ClassLoaderHandle(name));
		return (ModMain) loader.loadClass("EventBusTest$TestMod").getDeclaredConstructor().newInstance();
	}

	/**
	 * Reaches the mod's loader through the mod object's class.
	 */
	static void close(ModMain mod) {
		((ModClassLoader) mod.getClass().getClassLoader()).close();
	}

	/**
	 * Events as the host fires them reach a mod's listeners: a click, whose cancel the host reads back
	 * (and then does not pass the click to the screen), a plugin message and a server connect.
	 */
	@Test
	void clientEventsReachModListeners() throws Exception {
		ModMain mod = mod("a");
		List<Object> got = new ArrayList<>();
		// The last argument is the priority; the click listener both records and cancels the
		// event.
		MousePress.BUS.register(mod, e -> {
			got.add(e);
			e.setCancelled(true);
		}, 0);
		PluginMessage.BUS.register(mod, e -> got.add(e.getChannel() + " " + e.getData().readByte()), 0);
		ServerConnect.BUS.register(mod, got::add, 0);
		MousePressEvent click = new MousePressEvent(1, true);
		// dispatchEvent returns the event it was given, so isCancelled reads back the flag the
		// listener set.
		assertTrue(EventDispatch.dispatchEvent(MousePress.BUS, click).isCancelled());
		// The listener reads the single byte, giving "ch 7".
		EventDispatch.dispatchEvent(PluginMessage.BUS, new PluginMessageData("ch", Unpooled.wrappedBuffer(new byte[] {7})));
		EventDispatch.dispatchEvent(ServerConnect.BUS, ServerConnectEvent.INSTANCE);
		// The recorded order matches the order of the three dispatches, so each dispatch has
		// reached its listener before the call returns.
		assertEquals(List.of(click, "ch 7", ServerConnectEvent.INSTANCE), got);
		close(mod);
	}

	/** The host's tooltip is not drawn while a listener cancels it, and is drawn where a listener moved it. */
	@Test
	void tooltipMovedOrCancelledByAListener() throws Exception {
		ModMain mod = mod("tip");
		GameClient game = TestClient.start();
		BaseGuiScreen screen = new BaseGuiScreen();
		screen.resize(game, game.width, game.height);
		// A one-element array lets the lambda read a flag the test changes later.
		boolean[] cancel = {true};
		TooltipRender.BUS.register(mod, e -> {
			if (cancel[0]) e.setCancelled(true);
			e.setPos(30, 40);
		}, 0);
		// Cleared so the log holds only what this tooltip draws.
		game.frameLog.clear();
		screen.drawHoveringText(List.of("a", "b"), 1, 2);
		// Nothing is drawn while the listener cancels.
		assertEquals(List.of(), game.frameLog);
		// each tooltip starts uncancelled
		cancel[0] = false;
		screen.drawHoveringText(List.of("a", "b"), 1, 2);
		// Both lines start at the moved position (30, 40); the second is 10 lower at y 50.
		assertEquals(List.of("text \"a\" 30 40", "text \"b\" 30 50"), game.frameLog);
		close(mod);
	}

	/**
	 * Listeners are registered at priorities -1, 5, 9 out of order; they run 9, 5, -1, the
	 * exception from the middle one is logged rather than thrown, and the last still sees the
	 * cancel set by the first.
	 */
	@Test
	void highestPriorityFirstThrowerLoggedWithModNameCancelReadBack() throws Exception {
		ModMain mod = mod("thrower");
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
		List<String> logged = new ArrayList<>();
		// Records each log event as its formatted message plus the thrown exception's toString,
		// which the assertion below matches.
		Appender appender = new AbstractAppender("test", null, null, true, null) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage() + " " + event.getThrown());
			}
		};
		appender.start();
		((Logger) GameClient.LOGGER).addAppender(appender);
		// The appender is removed in finally so it stops collecting even if the dispatch fails.
		try {
			// as the host's frame: reset the shared instance, fire, read the flag back
			assertTrue(EventDispatch.dispatchEvent(HandRender.BUS, HandRenderEvent.INSTANCE.clearCancel()).isCancelled());
		} finally {
			((Logger) GameClient.LOGGER).removeAppender(appender);
		}
		// The thrower ran between the others, so one failing listener does not stop the ones after
		// it.
		assertEquals(List.of("high", "throws", "low true"), seen);
		assertTrue(logged.contains("Error on handle event HandRenderEvent in thrower java.lang.IllegalStateException"), "" + logged);
		close(mod);
	}

	/**
	 * dispatchSupplied calls the supplier once per listener, so the two registrations of the same
	 * method reference get distinct event objects.
	 */
	@Test
	void suppliedEventsAreOnePerListener() throws Exception {
		ModMain mod = mod("c");
		List<TileEntityRender> got = new ArrayList<>();
		TileEntityRender.BUS.register(mod, got::add, 0);
		TileEntityRender.BUS.register(mod, got::add, 0);
		EventDispatch.dispatchSupplied(TileEntityRender.BUS, () -> new TileEntityRenderEvent(null, 1, 2, 3, .5f, 4, 1));
		assertEquals(2, got.size());
		assertNotSame(got.get(0), got.get(1));
		// The 4 passed as sixth constructor argument comes back as the destroy stage.
		assertEquals(4, ((TileEntityRenderEvent) got.get(0)).getDestroyStage());
		close(mod);
	}

	@Test
	void unregisteringAndTheClosedLoader() throws Exception {
		ModMain mod = mod("d");
		int[] calls = {0};
		GameTickPost.BUS.register(mod, e -> calls[0]++, 0);
		// register returns a handle; unregistering it at once leaves the switch dispatch with
		// nothing to call.
		ServerSwitch.BUS.register(mod, e -> calls[0]++, 0).unregister();
		EventDispatch.dispatchEvent(ServerSwitch.BUS, ServerSwitchEvent.INSTANCE);
		assertEquals(0, calls[0]);
		// one entry per mod: unregisterAll on any bus drops the mod's listeners on every bus
		ServerSwitch.BUS.unregisterAll(mod);
		EventDispatch.dispatchEvent(GameTickPost.BUS, TickPostEvent.instance);
		assertEquals(0, calls[0]);
		// After unregisterAll the mod can register again; closing its loader then drops this
		// listener too.
		GameTickPost.BUS.register(mod, e -> calls[0]++, 0);
		close(mod);
		EventDispatch.dispatchEvent(GameTickPost.BUS, TickPostEvent.instance);
		assertEquals(0, calls[0]);
		// Once the loader is closed, registering under the mod fails with this message.
		assertEquals("ModClassLoader is closed!", assertThrows(IllegalStateException.class,
				() -> GameTickPost.BUS.register(mod, e -> calls[0]++, 0)).getMessage());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void lookup() throws Exception {
		TestClient.start();
		// Lookup by event interface answers the very bus the interface exposes.
		assertSame(MousePress.BUS, EventBusLookup.bus(MousePress.class));
		// The base Event type has no bus, and a non-event class gets a different message.
		assertEquals("No bus found for: " + Event.class.getName(),
				assertThrows(IllegalStateException.class, () -> EventBusLookup.bus(Event.class)).getMessage());
		assertEquals("Not an event type",
				assertThrows(IllegalStateException.class, () -> EventBusLookup.bus((Class) String.class)).getMessage());
	}
}
