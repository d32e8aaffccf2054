/*
 * Adds one entry to a caller-supplied remap map, sending ConnectionState.registerPacket instance
 * calls to a static register method on the translated PacketRegistry class. The new descriptor
 * puts ConnectionState first, so the receiver and the direction, id, class and supplier arguments
 * pass through in order.
 */
import java.util.Map;

import org.objectweb.asm.Opcodes;

public final class PacketRemapper {

    public static void addRemaps(Map<MethodMapping, MethodMapping> remaps) {
        String packetRegistryName = ClassNameLookup.translate(PacketRegistry.class);
        remaps.put(MethodMapping.create(
                "dev/xdark/clientapi/network/protocol/ConnectionState",
                "registerPacket",
                "(Ldev/xdark/clientapi/network/PacketDirection;ILjava/lang/Class;Ljava/util/function/Supplier;)V"
        ), MethodMapping.create(
                Opcodes.INVOKESTATIC,
                packetRegistryName,
                "register",
                "(Ldev/xdark/clientapi/network/protocol/ConnectionState;Ldev/xdark/clientapi/network/PacketDirection;ILjava/lang/Class;Ljava/util/function/Supplier;)V"
        ));
    }

    private PacketRemapper() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
