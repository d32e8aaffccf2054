// Stand-in for the game's text hover event.
import dev.xdark.clientapi.text.HoverEvent;

public class HoverEventImpl implements HoverEvent {
	public final HoverEvent.Action action;
	public final TextComponent value;

	public HoverEventImpl(HoverEvent.Action action, TextComponent value) {
		this.action = action;
		this.value = value;
	}
}
