/*
 * Registers data serializers under numeric ids by wrapping each in a SerializerWrapper and storing
 * it in DataSerializerIds, and looks them up by id; the reverse lookup from serializer to id
 * always throws UnsupportedOperationException.
 */
import dev.xdark.clientapi.entity.DataSerializer;
import dev.xdark.clientapi.entity.DataSerializers;

import java.util.Objects;

public final class DataSerializerRegistry implements DataSerializers {

    @Override
    public void register(DataSerializer<?> dataSerializer, int id) {
        DataSerializerIds.register(id, new SerializerWrapper(Objects.requireNonNull(dataSerializer, "dataSerializer")));
    }

    @Override
    public DataSerializer<?> getSerializer(int id) {
        return DataSerializerIds.get(id);
    }

    @Override
    public int getId(DataSerializer<?> serializer) {
        throw new UnsupportedOperationException();
    }
}
