import dev.xdark.clientapi.settings.KeyBinding;

/**
 * Constructs {@link KeyBinding}'s via {@link KeyBinding.Builder}.
 */
public final class KeyBindings {

	/**
	 * Creates an instance of a builder used to construct {@link KeyBinding}'s.
	 *
	 * @return an instance of a builder used to construct {@link KeyBinding}'s.
	 */
	public static KeyBinding.Builder keyBindingBuilder() {
		// Each call returns a fresh builder, so builders are never shared between bindings.
		return new KeyBindingBuilderImpl();
	}

	private KeyBindings() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
