/*
 * Mixed into DataSerializerBase so it serves as the client API's DataSerializer: write and read
 * forward to the declared writeValue and readValue on the same ByteBuf, and createKey wraps the
 * serializer found by id through ClassNameLookup.
 */
import dev.xdark.clientapi.entity.DataParameter;
import dev.xdark.clientapi.entity.DataSerializer;

import io.netty.buffer.ByteBuf;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(DataSerializerBase.class)
public interface DataSerializerMixin extends DataSerializer {
    DataKey getSerializerById(int id);

    Object readValue(ByteBuf byteBuf);

    void writeValue(ByteBuf byteBuf, Object value);

    @Override
    default void write(ByteBuf byteBuf, Object value) {
        this.writeValue(byteBuf, value);
    }

    @Override
    default Object read(ByteBuf byteBuf) {
        return this.readValue(byteBuf);
    }

    @Override
    default DataParameter createKey(int id) {
        return ClassNameLookup.wrap(this.getSerializerById(id));
    }
}
