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

	public static <T> T unwrap(Object value) {
		return wrap(value);
	}

	public static <T> T convert(Object value) {
		return wrap(value);
	}

	public static <T> T lookup(Object value) {
		return wrap(value);
	}

	/**
	 * The internal name, for example "a/b/C".
	 */
	public static String translate(Class<?> type) {
		return type.getName().replace('.', '/');
	}

	public static String getName(Class<?> type) {
		return translate(type);
	}

	public static String lookup(Class<?> type) {
		return translate(type);
	}

	private ClassNameLookup() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
