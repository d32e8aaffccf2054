// Stand-in for the game's facing plane enum.
public enum FacingPlane { HORIZONTAL, VERTICAL }
