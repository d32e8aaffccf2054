/**
 * Final class that declares no fields or methods beyond the default constructor.
 */
public final class EmptyMarker {
}
