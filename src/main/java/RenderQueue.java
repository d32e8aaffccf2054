/*
 * Collects render entries for a frame. Subclasses draw them in drawEntries, and resetFrame empties
 * the list after the base reset.
 */
import java.util.ArrayList;
import java.util.List;

public abstract class RenderQueue extends RenderBase {
	protected List<RenderEntry> renderEntries = new ArrayList<>(17424);
	public abstract void drawEntries();
	@Override
	public void resetFrame(double renderPartialTicks, double playerPosX, double playerPosY) {
		super.resetFrame(renderPartialTicks, playerPosX, playerPosY);

		renderEntries.clear();
	}
	public void addEntry(RenderEntry entry) {
		renderEntries.add(entry);
	}
}
