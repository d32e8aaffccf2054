// Stand-in for the game's tessellator: holds the vertex buffer; draw() only ends the batch here.
public class DrawContext {
	private final BufferBuilder buffer = new BufferBuilder();

	public BufferBuilder getBuffer() {
		return buffer;
	}

	public void draw() {
		buffer.begin(0, null);
	}
}
