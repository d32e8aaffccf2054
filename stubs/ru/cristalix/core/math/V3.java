// Replacement for the core library's V3.
package ru.cristalix.core.math;

public class V3 implements Cloneable {
	private double x, y, z;

	public V3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	// Adds in place and returns this vector.
	public V3 add(V3 other) {
		x += other.x;
		y += other.y;
		z += other.z;
		return this;
	}

	@Override
	public V3 clone() {
		return new V3(x, y, z);
	}
}
