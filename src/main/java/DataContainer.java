/**
 * An object that holds values under {@link DataKey}s.
 */
public interface DataContainer {

	/**
	 * Returns data, associated with the given key.
	 *
	 * @param key
	 * 		Key to get value from.
	 * @param <T>
	 * 		Type of data to get.
	 * @return value associated with the given key.
	 */
	<T> T get(DataKey<T> key);

	/**
	 * Tests if data, associated with the given key is present.
	 *
	 * @param key
	 * 		Key to test for.
	 * @return {@code true} if there is a value
	 * associated with the given key, {@code false} otherwise.
	 */
	boolean has(DataKey<?> key);
}
