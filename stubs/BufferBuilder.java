// Stand-in for the game's buffer builder: keeps the mode, the format and the vertex count it was given.
public class BufferBuilder {
	public int mode, vertexCount;
	public Object format;

	public void begin(int mode, Object format) {
		this.mode = mode;
		this.format = format;
		vertexCount = 0;
	}

	public BufferBuilder pos(double x, double y, double z) {
		return this;
	}

	public BufferBuilder tex(double u, double v) {
		return this;
	}

	public BufferBuilder color(float r, float g, float b, float a) {
		return this;
	}

	public void endVertex() {
		vertexCount++;
	}
}
