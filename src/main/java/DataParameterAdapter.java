/**
 * Hands a native data key back as the API DataParameter.
 */
public final class DataParameterAdapter {

	public static <T> T adapt(Object key) {
		return ClassNameLookup.wrap(key);
	}

	private DataParameterAdapter() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
