/*
 * Linear scans over the half-open index range [p, q) of an int array or of a function of the
 * index. They return the largest or smallest value, or the index where it first occurs. Shorter
 * overloads default p to 0 and q to the array length. The value scans accept an empty range and
 * return their starting sentinel. The p, q index scans need a non-empty range because they seed
 * with the element at p.
 */
package xyz.ralvalin.utils;

import java.util.function.IntUnaryOperator;

public class RangeOpsInt {


	/**
	 * Returns Integer.MIN_VALUE for p == q, so that result cannot tell an empty range from one
	 * whose largest value is Integer.MIN_VALUE.
	 */
	public static int max(IntUnaryOperator f, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		int m = Integer.MIN_VALUE;
		for (int i=p; i<q; ++i) {
			int v = f.applyAsInt(i);
			if (v > m) {
				m = v;
			}
		}
		return m;
	}
	
	
	public static int max(IntUnaryOperator f, int q) {
		return max(f, 0, q);
	}
	
	
	/**
	 * Only p <= q is checked; indices outside a fail with ArrayIndexOutOfBoundsException at the
	 * access itself.
	 */
	public static int max(int[] a, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		int m = Integer.MIN_VALUE;
		for (int i=p; i<q; ++i) {
			int v = a[i];
			if (v > m) {
				m = v;
			}
		}
		return m;
	}
	
	
	public static int max(int[] a, int q) {
		return max(a, 0, q);
	}
	
	
	public static int max(int[] a) {
		return max(a, a.length);
	}
	
	
	/**
	 * Strict > keeps the first index on ties: values 5, 7, 7 over [0, 3) give 1. Throws
	 * AssertionError when p >= q.
	 */
	public static int maxArg(IntUnaryOperator f, int p, int q) {
		Range.pq(p, q).assertPositive();
		int mArg = p;
		int m = f.applyAsInt(p);
		for (int i=p+1; i<q; ++i) {
			int v = f.applyAsInt(i);
			if (v > m) {
				m = v;
				mArg = i;
			}
		}
		return mArg;
	}
	
	
	/**
	 * For q == 0 the result is Integer.MIN_VALUE, not an index.
	 */
	public static int maxArg(IntUnaryOperator f, int q) {
		// an empty range has no argument, so the bare extreme value is returned
		return q == 0 ? max(f, 0, q) : maxArg(f, 0, q);
	}


	public static int maxArg(int[] a, int p, int q) {
		Range.pq(p, q).assertPositive();
		int mArg = p;
		int m = a[p];
		for (int i=p+1; i<q; ++i) {
			int v = a[i];
			if (v > m) {
				m = v;
				mArg = i;
			}
		}
		return mArg;
	}
	
	
	/**
	 * Unlike the function overload, q == 0 is not special-cased here and throws AssertionError.
	 */
	public static int maxArg(int[] a, int q) {
		return maxArg(a, 0, q);
	}


	public static int maxArg(int[] a) {
		return maxArg(a, a.length);
	}


	/**
	 * Mirror of max, starting from Integer.MAX_VALUE, which is also what an empty range returns.
	 */
	public static int min(IntUnaryOperator f, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		int m = Integer.MAX_VALUE;
		for (int i=p; i<q; ++i) {
			int v = f.applyAsInt(i);
			if (v < m) {
				m = v;
			}
		}
		return m;
	}


	public static int min(IntUnaryOperator f, int q) {
		return min(f, 0, q);
	}


	public static int min(int[] a, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		int m = Integer.MAX_VALUE;
		for (int i=p; i<q; ++i) {
			int v = a[i];
			if (v < m) {
				m = v;
			}
		}
		return m;
	}


	public static int min(int[] a, int q) {
		return min(a, 0, q);
	}


	public static int min(int[] a) {
		return min(a, a.length);
	}


	/**
	 * Strict < keeps the first index of the smallest value on ties.
	 */
	public static int minArg(IntUnaryOperator f, int p, int q) {
		Range.pq(p, q).assertPositive();
		int mArg = p;
		int m = f.applyAsInt(p);
		for (int i=p+1; i<q; ++i) {
			int v = f.applyAsInt(i);
			if (v < m) {
				m = v;
				mArg = i;
			}
		}
		return mArg;
	}


	public static int minArg(IntUnaryOperator f, int q) {
		// an empty range has no argument, so the bare extreme value is returned
		return q == 0 ? min(f, 0, q) : minArg(f, 0, q);
	}


	public static int minArg(int[] a, int p, int q) {
		Range.pq(p, q).assertPositive();
		int mArg = p;
		int m = a[p];
		for (int i=p+1; i<q; ++i) {
			int v = a[i];
			if (v < m) {
				m = v;
				mArg = i;
			}
		}
		return mArg;
	}


	public static int minArg(int[] a, int q) {
		return minArg(a, 0, q);
	}


	public static int minArg(int[] a) {
		return minArg(a, a.length);
	}

}
