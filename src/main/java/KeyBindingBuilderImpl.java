import dev.xdark.clientapi.settings.KeyBinding;

/**
 * The API key binding builder; the API declares no builder steps.
 */
final class KeyBindingBuilderImpl implements KeyBinding.Builder {
}
