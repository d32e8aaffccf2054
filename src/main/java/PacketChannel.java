/*
 * Declares scheduling of id-tagged conditional tasks over byte payloads, flushing, and raw byte
 * writes.
 */
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

public interface PacketChannel {

	void schedule(int id, BooleanSupplier condition, BiConsumer<byte[], Integer> task);

	void flush();

	void write(byte[] buf);

}
