// Stand-in for the game's draw mode constants.
public enum DrawModes {
	TRIANGLE_STRIP
}
