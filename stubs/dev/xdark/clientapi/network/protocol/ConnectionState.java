// Stand-in for the mod API's ConnectionState enum.
package dev.xdark.clientapi.network.protocol;

import dev.xdark.clientapi.network.PacketDirection;
import java.util.function.Supplier;

public enum ConnectionState {
	PLAY;

	// Mods' calls are redirected to the client's packet registry when their classes load.
	public void registerPacket(PacketDirection direction, int id, Class<?> type, Supplier<?> factory) {
		throw new UnsupportedOperationException();
	}
}
