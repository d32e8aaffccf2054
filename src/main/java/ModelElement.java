class ModelElement {

	final String texture;
	final ActivationAnimation style;
	final ModelData model;
	int x, y, width, height;

	/**
	 * Starts false, so a new element stays hidden until setVisible(true) is called.
	 */
	boolean visible;

	public String getLabel() {
		// The label is the first part serialized as NBT text. An empty parts array throws
		// ArrayIndexOutOfBoundsException.
		return Formatter.toNbtCompound(model.parts[0]).toString();
	}

	public String getTexture() {
		return texture;
	}

	public ActivationAnimation getStyle() {
		return style;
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

	public boolean isVisible() {
		return visible;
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

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public ModelElement(String texture, ActivationAnimation style, ModelData model) {
		this.texture = texture;
		this.style = style;
		this.model = model;
	}

}
