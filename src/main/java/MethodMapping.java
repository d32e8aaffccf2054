import java.util.Objects;

import org.objectweb.asm.Opcodes;

/**
 * A method by owner internal name, name and descriptor, with the opcode that calls it. The opcode
 * takes no part in equality, so a mapping can serve as a map key.
 */
public final class MethodMapping {
	final int opcode;
	final String owner;
	final String name;
	final String descriptor;

	private MethodMapping(int opcode, String owner, String name, String descriptor) {
		this.opcode = opcode;
		this.owner = owner;
		this.name = name;
		this.descriptor = descriptor;
	}

	public static MethodMapping create(int opcode, String owner, String name, String descriptor) {
		return new MethodMapping(opcode, owner, name, descriptor);
	}

	public static MethodMapping create(String owner, String name, String descriptor) {
		return create(Opcodes.INVOKESTATIC, owner, name, descriptor);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof MethodMapping)) return false;
		MethodMapping m = (MethodMapping) o;
		return owner.equals(m.owner) && name.equals(m.name) && descriptor.equals(m.descriptor);
	}

	@Override
	public int hashCode() {
		return Objects.hash(owner, name, descriptor);
	}
}
