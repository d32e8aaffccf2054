import java.util.Map;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

/**
 * Redirects method calls in mod classes by the remap table. The table's instance-to-static targets
 * take the former receiver as their first argument, so the stack stays as it is.
 */
public final class ClassTransformer {
	private final Map<MethodMapping, MethodMapping> remaps;

	public ClassTransformer(Map<MethodMapping, MethodMapping> remaps) {
		this.remaps = remaps;
	}

	public byte[] transform(ModClassLoader loader, String name, BytecodeBuffer buffer) {
		ClassReader reader = new ClassReader(buffer.bytes);
		// Sharing the reader lets the writer copy untouched methods byte for byte.
		ClassWriter writer = new ClassWriter(reader, 0);
		boolean[] changed = {false};
		reader.accept(new ClassVisitor(Opcodes.ASM9, writer) {
			@Override
			public MethodVisitor visitMethod(int access, String methodName, String descriptor, String signature, String[] exceptions) {
				return new MethodVisitor(Opcodes.ASM9, super.visitMethod(access, methodName, descriptor, signature, exceptions)) {
					@Override
					public void visitMethodInsn(int opcode, String owner, String callName, String callDescriptor, boolean isInterface) {
						MethodMapping target = remaps.get(MethodMapping.create(owner, callName, callDescriptor));
						if (target == null) {
							super.visitMethodInsn(opcode, owner, callName, callDescriptor, isInterface);
							return;
						}
						changed[0] = true;
						super.visitMethodInsn(target.opcode, target.owner, target.name, target.descriptor,
								target.opcode == Opcodes.INVOKEINTERFACE);
					}
				};
			}
		}, 0);
		return changed[0] ? writer.toByteArray() : buffer.bytes;
	}
}
