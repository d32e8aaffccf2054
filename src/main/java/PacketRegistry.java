/*
 * Maps each connection state, direction and id triple to a packet class and a supplier of
 * instances; register fills the shared map, which is safe for concurrent access. Registering the
 * same triple again replaces the earlier entry.
 */
import dev.xdark.clientapi.network.PacketDirection;
import dev.xdark.clientapi.network.protocol.ConnectionState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * Target of the ConnectionState.registerPacket remap: packets by state, direction and id.
 */
public final class PacketRegistry {
	/**
	 * Keyed by List.of(state, direction, id).
	 */
	public static final Map<List<Object>, Packet> packets = new ConcurrentHashMap<>();

	public static final class Packet {
		public final Class<?> type;
		public final Supplier<?> supplier;

		Packet(Class<?> type, Supplier<?> supplier) {
			this.type = type;
			this.supplier = supplier;
		}
	}

	public static void register(ConnectionState state, PacketDirection direction, int id, Class<?> type, Supplier<?> supplier) {
		// List.of compares by value, so any equal list of the three finds the entry; a null state
		// or direction throws.
		packets.put(List.of(state, direction, id), new Packet(type, supplier));
	}

	private PacketRegistry() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
