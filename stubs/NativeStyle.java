// Stand-in for the game's text style (unset fields are null).
import dev.xdark.clientapi.text.Style;

public class NativeStyle implements Style {
	public String color, insertion;
	public Boolean bold, italic, underlined, strikethrough, obfuscated;
	public ClickEventImpl clickEvent;
	public HoverEventImpl hoverEvent;
}
