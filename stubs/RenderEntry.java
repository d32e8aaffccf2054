// Stand-in for the game's queued render entry.
public class RenderEntry {
}
