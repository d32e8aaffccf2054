// Stand-in for the game's vertex buffer builder: keeps the mode, the format and the vertex count it was given.
public class VertexBuilder {
	public int mode, vertexCount;
	public Object format;

	public void begin(int mode, Object format) {
		this.mode = mode;
		this.format = format;
		vertexCount = 0;
	}

	public VertexBuilder pos(double x, double y, double z) {
		return this;
	}

	public VertexBuilder tex(double u, double v) {
		return this;
	}

	public VertexBuilder color(float r, float g, float b, float a) {
		return this;
	}

	public void endVertex() {
		vertexCount++;
	}
}
