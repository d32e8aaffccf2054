// Stand-in for the game's vertex formats.
public enum VertexFormats {
	POSITION_TEX_COLOR
}
