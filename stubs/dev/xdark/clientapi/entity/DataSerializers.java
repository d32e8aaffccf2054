// Stand-in for the mod API's DataSerializers interface.
package dev.xdark.clientapi.entity;

public interface DataSerializers {
	void register(DataSerializer<?> serializer, int id);

	DataSerializer<?> getSerializer(int id);

	int getId(DataSerializer<?> serializer);
}
