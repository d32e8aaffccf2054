// Replacement for the core library's StringDrawData.
package ru.cristalix.core.display.data;

import ru.cristalix.core.math.V2;

public class StringDrawData {
	private final String string;
	private final V2 position;
	private final int scale;
	private final int align;

	public StringDrawData(String string, V2 position, int scale, int align) {
		this.string = string;
		this.position = position;
		this.scale = scale;
		this.align = align;
	}

	public String getString() {
		return string;
	}

	public V2 getPosition() {
		return position;
	}

	public int getScale() {
		return scale;
	}

	public int getAlign() {
		return align;
	}
}
