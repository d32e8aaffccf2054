// Stand-in for the game's facing axis enum.
public enum FacingAxis { X, Y, Z }
