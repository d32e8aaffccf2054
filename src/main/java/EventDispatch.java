/*
 * Delivers an event to each listener of a bus, logging any handler exception instead of
 * propagating it. After every handler, the OpenGL error flag is checked, and an error is logged
 * against that listener. dispatchSupplied differs by building the event for each listener from a
 * supplier.
 */
import dev.xdark.clientapi.event.Event;
import dev.xdark.clientapi.event.EventBus;
import dev.xdark.clientapi.event.Listener;

import java.util.function.Supplier;

import org.lwjgl.opengl.OpenGLException;

import static org.lwjgl.opengl.GL11.GL_NO_ERROR;

public class EventDispatch {

	public static <E extends Event> E dispatchEvent(EventBus<E> bus, E event) {
		bus.unsafeHandle((listener, consumer) -> {
			try {
				consumer.accept(event);
			} catch (Throwable t) {
				logHandlerError(event, listener, t);
			} finally {
				// Runs in finally, so an OpenGL error is reported even when the handler threw.
				int error = GlStateHelper.glGetError();
				if (error != GL_NO_ERROR) {
					logHandlerError(event, listener, new OpenGLException(error));
				}
			}
		});
		return event;
	}

	public static <E extends Event> void dispatchSupplied(EventBus<E> bus, Supplier<E> supplier) {
		bus.unsafeHandle((listener, consumer) -> {
			try {
				// The supplier is called once per listener, so each listener may get its own
				// event; if the supplier fails, only that listener is skipped and the failure is
				// logged.
				E event = supplier.get();
				try {
					consumer.accept(event);
				} catch (Throwable t) {
					logHandlerError(event, listener, t);
				} finally {
					int error = GlStateHelper.glGetError();
					if (error != GL_NO_ERROR) {
						logHandlerError(event, listener, new OpenGLException(error));
					}
				}
			} catch (Throwable t) {
				GameClient.LOGGER.error("Error on get event from supplier", t);
			}
		});
	}

	private static void logHandlerError(Event event, Listener listener, Throwable t) {
		String eventClass = event.getClass().getSimpleName();
		String clientClass = ((RegisteredListener) listener).getOwner().getName().toString();
		GameClient.LOGGER.error("Error on handle event " + eventClass + " in " + clientClass, t);
	}
}
