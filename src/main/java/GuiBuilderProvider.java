/**
 * Owner the GUI builder remaps point at. The API GUI builders it would hand out are not part of
 * this code.
 */
public final class GuiBuilderProvider {
	private GuiBuilderProvider() {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
