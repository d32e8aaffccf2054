// Stand-in for the game's facing axis direction enum.
public enum FacingAxisDirection { POSITIVE, NEGATIVE }
