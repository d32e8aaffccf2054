// Stand-in for the game's action result paired with the resulting item.
import dev.xdark.clientapi.util.ActionResult;
import dev.xdark.clientapi.util.ProceedActionResult;

public class ProceedResultImpl implements ProceedActionResult {
	public final ActionResult result;
	public final Object newItem;

	public ProceedResultImpl(ActionResult result, Object newItem) {
		this.result = result;
		this.newItem = newItem;
	}
}
