/*
 * Wraps a DataSerializers and forwards lookups and registrations to it. Each id it registers is
 * recorded, so clearRegistrations can later unregister those ids through DataSerializerIds and
 * empty the record. Registration first calls ensureOpen and marks a diagnostics phase.
 */
import dev.xdark.clientapi.entity.DataSerializer;
import dev.xdark.clientapi.entity.DataSerializers;

import it.unimi.dsi.fastutil.ints.IntArrayList;
import it.unimi.dsi.fastutil.ints.IntList;

public final class TrackedDataSerializers extends BlockRegistryBase implements DataSerializers {
	private final IntList ids = new IntArrayList();
	private final DataSerializers delegate;

	@Override
	public void register(DataSerializer<?> serializer, int id) {
		ensureOpen();
		Diagnostics.markPhase("data serializers registration");
		delegate.register(serializer, id);
		// The id is recorded only after the delegate returns, so a registration that throws leaves
		// no id behind.
		ids.add(id);
	}

	@Override
	public DataSerializer<?> getSerializer(int id) {
		return delegate.getSerializer(id);
	}

	@Override
	public int getId(DataSerializer<?> serializer) {
		return delegate.getId(serializer);
	}

	@Override
	protected void clearRegistrations() {
		IntList ids = this.ids;
		for (int i = 0, l = ids.size(); i < l; i++) {
			DataSerializerIds.unregister(ids.getInt(i));
		}
		ids.clear();
	}

	public TrackedDataSerializers(DataSerializers delegate) {
		this.delegate = delegate;
	}
}
