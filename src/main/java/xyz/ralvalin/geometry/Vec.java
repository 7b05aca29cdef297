package xyz.ralvalin.geometry;

import java.util.Arrays;
import java.util.function.DoubleBinaryOperator;

import xyz.ralvalin.random.RNG;

/**
 * Immutable vector of doubles of any dimension. Every operation returns a new Vec.
 */
public class Vec {

	private final double[] v;

	private Vec(double[] v) {
		this.v = v;
	}

	public static Vec fill(int dim, double value) {
		var v = new double[dim];
		Arrays.fill(v, value);
		return new Vec(v);
	}


	/**
	 * Each component is uniform in [0, 1).
	 */
	public static Vec random(int dim, RNG rng) {
		return new Vec(rng.doubles(dim).toArray());
	}


	public int dim() {
		return v.length;
	}

	public double get(int i) {
		return v[i];
	}


	/**
	 * Applies op to the components of a and b, index by index.
	 */
	private static Vec zip(Vec a, Vec b, DoubleBinaryOperator op) {
		var v = new double[a.dim()];
		for (int i=0; i<v.length; ++i) {
			v[i] = op.applyAsDouble(a.v[i], b.v[i]);
		}
		return new Vec(v);
	}

	public static Vec add(Vec a, Vec b) {
		return zip(a, b, (x, y) -> x + y);
	}

	public static Vec sub(Vec a, Vec b) {
		return zip(a, b, (x, y) -> x - y);
	}

	public static Vec mul(Vec a, Vec b) {
		return zip(a, b, (x, y) -> x * y);
	}


	public Vec mul(double factor) {
		return new Vec(Arrays.stream(v).map(x -> x * factor).toArray());
	}

}
