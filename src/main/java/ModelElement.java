/**
 * Holds one model entry with its texture, item stack and model data, plus an on-screen rectangle
 * and hover flag that callers set after construction.
 */
class ModelElement {

	final String texture;
	final NativeItemStack stack;
	final ModelData model;
	/**
	 * Position and size start at zero until a setter or direct field write assigns them.
	 */
	int x, y, width, height;

	/**
	 * Starts false, so a new element is not hovered until setHovered(true) is called.
	 */
	boolean hovered;

	public String getLabel() {
		// The label is the NBT compound of the model's first part as a string, so a model with an
		// empty parts array throws here.
		return TextureBrowserScreen.toNbtCompound(model.parts[0]).toString();
	}

	public String getTexture() {
		return texture;
	}

	public NativeItemStack getStack() {
		return stack;
	}

	public ModelData getModel() {
		return model;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public boolean isHovered() {
		return hovered;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setHovered(boolean hovered) {
		this.hovered = hovered;
	}

	public ModelElement(String texture, NativeItemStack stack, ModelData model) {
		this.texture = texture;
		this.stack = stack;
		this.model = model;
	}

}
