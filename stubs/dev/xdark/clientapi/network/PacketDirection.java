// Stand-in for the mod API's PacketDirection enum.
package dev.xdark.clientapi.network;

public enum PacketDirection {
	CLIENTBOUND
}
