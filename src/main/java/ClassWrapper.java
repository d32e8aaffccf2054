/**
 * The per-class value WrapperClassValue keeps.
 */
final class ClassWrapper {
	ClassWrapper(Class<?> type) {
	}
}
