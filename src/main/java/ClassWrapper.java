/**
 * The per-class value WrapperClassValue keeps.
 */
final class ClassWrapper {
	final Class<?> type;

	ClassWrapper(Class<?> type) {
		this.type = type;
	}
}
