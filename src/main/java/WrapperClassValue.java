/**
 * Caches one ClassWrapper per class through ClassValue, with creation delegated to the overridable
 * createValue.
 */
final class WrapperClassValue extends ClassValue<ClassWrapper> {

    @Override
    protected ClassWrapper computeValue(Class<?> type) {
        return createValue(type);
    }

    protected ClassWrapper createValue(Class<?> type) {
        return new ClassWrapper(type);
    }
}
