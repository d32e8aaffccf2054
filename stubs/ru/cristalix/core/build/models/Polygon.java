// Replacement for the core library's Polygon.
package ru.cristalix.core.build.models;

import ru.cristalix.core.formatting.Color;
import ru.cristalix.core.math.V3;
import java.util.TreeMap;

public class Polygon {
	private final String tag;
	private final Color color;
	private final TreeMap<Integer, V3> vertices;
	private double miny, maxy;

	public Polygon(String tag, Color color, TreeMap<Integer, V3> vertices) {
		this.tag = tag;
		this.color = color;
		this.vertices = vertices;
	}

	// Recomputes the lowest and highest y of the vertices.
	public void normalize() {
		miny = Double.POSITIVE_INFINITY;
		maxy = Double.NEGATIVE_INFINITY;
		for (V3 v : vertices.values()) {
			miny = Math.min(miny, v.getY());
			maxy = Math.max(maxy, v.getY());
		}
	}

	public String getTag() {
		return tag;
	}

	public Color getColor() {
		return color;
	}

	public TreeMap<Integer, V3> getVertices() {
		return vertices;
	}

	public double getMiny() {
		return miny;
	}

	public double getMaxy() {
		return maxy;
	}
}
