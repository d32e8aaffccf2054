// Stand-in for the game's key state helper: shift and ctrl as the input lines hold and release them.
public final class GameHost {
	static boolean shift, ctrl;

	private GameHost() {
	}

	public static boolean isShiftKeyDown() {
		return shift;
	}

	public static boolean isCtrlKeyDown() {
		return ctrl;
	}
}
