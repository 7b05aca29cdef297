/*
 * Holds an immutable two-dimensional vector as two final doubles, built only through the xy
 * factory.
 */
package xyz.ralvalin.geometry;

/**
 * Immutable two-dimensional vector of doubles.
 */
public class Vector {

	private final double x;
	private final double y;

	private Vector(double x, double y) {
		this.x = x;
		this.y = y;
	}

	public static Vector xy(double x, double y) {
		return new Vector(x, y);
	}


	public double x() {
		return x;
	}

	public double y() {
		return y;
	}

}
