/*
 * Immutable pair of int bounds p and q, which RangeOpsInt and RangeOpsLong read as the half-open
 * span [p, q) with length d() = q - p. The assert methods throw AssertionError directly, so they
 * fire whether or not JVM assertions are enabled. The random factories keep both bounds in [0, n].
 */
package xyz.ralvalin.utils;

import java.util.random.RandomGenerator;

public class Range {

	private final int p;
	private final int q;
	
	private Range(int p, int q) {
		this.p = p;
		this.q = q;
	}

	public static Range pq(int p, int q) {
		return new Range(p, q);
	}


	public static Range prefix(int q) {
		return pq(0, q);
	}


	public int p() {
		return p;
	}

	public int q() {
		return q;
	}
	
	public int d() {
		return q - p;
	}


	public boolean isNegative() {
		return q < p;
	}


	public Range invert() {
		return new Range(q, p);
	}

	
	public Range nonNegative() {
		return isNegative() ? invert() : this;
	}
	

	/**
	 * Accepts an empty range (p == q); only p > q fails.
	 */
	public void assertNonNegative() {
		if (p > q) {
			throw new AssertionError("Invalid range [" + p + ", " + q + ")");
		}
	}


	/**
	 * Requires at least one element, that is p < q.
	 */
	public void assertPositive() {
		if (p >= q) {
			throw new AssertionError("Invalid range [" + p + ", " + q + "]");
		}
	}


	@Override
	public String toString() {
		return "Range[p=" + p + ", q=" + q + "]";
	}


	public static Range random(int n, RandomGenerator rng) {
		return new Range(rng.nextInt(n + 1), rng.nextInt(n + 1));
	}
	

	/**
	 * p is drawn from [0, n + 1] so that when p > q the pair (q, p - 1) still has q <= p - 1; e.g.
	 * n = 3, p = 4, q = 2 gives [2, 3).
	 */
	public static Range randomNonNegative(int n, RandomGenerator rng) {
		var p = rng.nextInt(n + 2);
		var q = rng.nextInt(n + 1);
		return (p <= q)
			? new Range(p, q)
			: new Range(q, p - 1);
	}

	
	/**
	 * Shifts the end of a non-negative range over [0, n - 1] by one, giving p < q <= n; n must be
	 * at least 1.
	 */
	public static Range randomPositive(int n, RandomGenerator rng) {
		Range r = randomNonNegative(n - 1, rng);
		return pq(r.p, r.q + 1);
	}


}
