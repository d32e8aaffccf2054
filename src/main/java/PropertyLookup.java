import java.util.Collection;

public final class PropertyLookup {
    /**
     * Returns the first property whose name matches exactly, or null when none matches.
     */
    public static <T extends Comparable<T>> Property2<T> findPropertyByName(PropertyContainer c, String name) {
        // Unchecked cast through raw Collection so the keys can be iterated as Property2.
        for (Property2 property : (Collection<Property2>) (Collection) c.getPropertyKeys()) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        return null;
    }

    private PropertyLookup() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
