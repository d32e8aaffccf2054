/*
 * Contract for a connectable channel that sends batches of byte-array packets, optionally with a
 * header.
 */
import java.util.List;

public interface NetworkChannel {
    
    void connect();
    
    void disconnect();
    
    void sendWithHeader(final List<byte[]> packet, final byte[] header);
    
    void sendBatch(final List<byte[]> packets);
}
