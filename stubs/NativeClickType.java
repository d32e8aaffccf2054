// Stand-in for the game's inventory click type enum.
public enum NativeClickType { PICKUP, QUICK_MOVE, SWAP, CLONE, THROW, QUICK_CRAFT, PICKUP_ALL }
