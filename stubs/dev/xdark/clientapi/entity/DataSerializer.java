// Stand-in for the mod API's DataSerializer interface.
package dev.xdark.clientapi.entity;

import io.netty.buffer.ByteBuf;

public interface DataSerializer<T> {
	void write(ByteBuf buf, T value);

	T read(ByteBuf buf);

	DataParameter<T> createKey(int id);
}
