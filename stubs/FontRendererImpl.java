// Stand-in for the game's font: its glyph set (the printable ASCII characters) is the client's CharacterSource.
import java.util.ArrayList;
import java.util.List;

public class FontRendererImpl extends FontRenderer implements CharacterSourceProvider {
	private final List<Character> glyphs = new ArrayList<>();

	public FontRendererImpl(GameClient game) {
		super(game);
		for (char c = ' '; c < 127; c++) glyphs.add(c);
	}

	@Override
	public CharacterSource getCharacterSource() {
		return () -> glyphs;
	}
}
