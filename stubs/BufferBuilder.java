// Stand-in for the game's buffer builder: the same thing as VertexBuilder under its other name.
public class BufferBuilder extends VertexBuilder {
}
