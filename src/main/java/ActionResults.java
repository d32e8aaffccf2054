/*
 * Builds a ProceedActionResult by passing the given ActionResult through ClassNameLookup.wrap,
 * pairing it with the new item in ProceedResultImpl, and wrapping the whole.
 */
import dev.xdark.clientapi.util.ActionResult;
import dev.xdark.clientapi.util.ProceedActionResult;

public final class ActionResults {

    public static ProceedActionResult of(ActionResult result, Object newItem) {
        return ClassNameLookup.wrap(new ProceedResultImpl(ClassNameLookup.wrap(result), newItem));
    }

    private ActionResults() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
