// Stand-in for the game's facing enum.
public enum Facing { DOWN, UP, NORTH, SOUTH, WEST, EAST }
