import java.util.Collection;

public final class PropertyLookup {
    /**
     * Returns the first property whose name matches exactly, or null when none matches.
     */
    public static <T extends Comparable<T>> BlockStateProperty<T> findPropertyByName(PropertyContainer c, String name) {
        // Unchecked cast through raw Collection so the keys can be iterated as BlockStateProperty.
        for (BlockStateProperty property : (Collection<BlockStateProperty>) (Collection) c.getPropertyKeys()) {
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
