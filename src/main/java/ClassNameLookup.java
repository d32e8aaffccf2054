/**
 * Hands objects across between API and native types, and gives internal class names.
 */
public final class ClassNameLookup {

	/**
	 * Natives implement the API, so the object itself is returned, except mapped enum constants,
	 * which become their counterpart.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T wrap(Object value) {
		return (T) EnumMapper.COUNTERPARTS.getOrDefault(value, value);
	}

	/**
	 * The internal name, for example "a/b/C".
	 */
	public static String translate(Class<?> type) {
		return type.getName().replace('.', '/');
	}

	private ClassNameLookup() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
