/*
 * Long counterparts of the RangeOpsInt scans: max and min over the half-open index range [p, q) of
 * a long array or an IntToLongFunction, and the index of the first extreme. The index is tracked
 * as an int and widened to the long return type. On an empty range the value scans return
 * Long.MIN_VALUE or Long.MAX_VALUE, while the index scans given explicit p and q throw
 * AssertionError.
 */
package xyz.ralvalin.utils;

import java.util.function.IntToLongFunction;

public class RangeOpsLong {



	public static long max(IntToLongFunction f, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		long m = Long.MIN_VALUE;
		for (int i=p; i<q; ++i) {
			long v = f.applyAsLong(i);
			if (v > m) {
				m = v;
			}
		}
		return m;
	}


	public static long max(IntToLongFunction f, int q) {
		return max(f, 0, q);
	}


	/**
	 * Only p <= q is checked; the array access itself rejects indices outside a.
	 */
	public static long max(long[] a, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		long m = Long.MIN_VALUE;
		for (int i=p; i<q; ++i) {
			long v = a[i];
			if (v > m) {
				m = v;
			}
		}
		return m;
	}


	public static long max(long[] a, int q) {
		return max(a, 0, q);
	}


	public static long max(long[] a) {
		return max(a, a.length);
	}


	/**
	 * Seeds with f(p), so f runs once per index in [p, q). A later value must be strictly greater
	 * to move iM, so ties keep the earliest index.
	 */
	public static long maxArg(IntToLongFunction f, int p, int q) {
		Range.pq(p, q).assertPositive();
		int iM = p;
		long m = f.applyAsLong(p);
		for (int i=p+1; i<q; ++i) {
			long v = f.applyAsLong(i);
			if (v > m) {
				m = v;
				iM = i;
			}
		}
		return iM;
	}


	/**
	 * When q == 0 the result is Long.MIN_VALUE, which no widened int index can equal.
	 */
	public static long maxArg(IntToLongFunction f, int q) {
		// an empty range has no argument, so the bare extreme value is returned
		return q == 0 ? max(f, 0, q) : maxArg(f, 0, q);
	}


	public static long maxArg(long[] a, int p, int q) {
		Range.pq(p, q).assertPositive();
		int iM = p;
		long m = a[p];
		for (int i=p+1; i<q; ++i) {
			long v = a[i];
			if (v > m) {
				m = v;
				iM = i;
			}
		}
		return iM;
	}


	/**
	 * q == 0 throws AssertionError here, unlike the function overload.
	 */
	public static long maxArg(long[] a, int q) {
		return maxArg(a, 0, q);
	}


	public static long maxArg(long[] a) {
		return maxArg(a, a.length);
	}


	/**
	 * Starts at Long.MAX_VALUE, which is the value returned for an empty range.
	 */
	public static long min(IntToLongFunction f, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		long m = Long.MAX_VALUE;
		for (int i=p; i<q; ++i) {
			long v = f.applyAsLong(i);
			if (v < m) {
				m = v;
			}
		}
		return m;
	}


	public static long min(IntToLongFunction f, int q) {
		return min(f, 0, q);
	}


	public static long min(long[] a, int p, int q) {
		Range.pq(p, q).assertNonNegative();
		long m = Long.MAX_VALUE;
		for (int i=p; i<q; ++i) {
			long v = a[i];
			if (v < m) {
				m = v;
			}
		}
		return m;
	}


	public static long min(long[] a, int q) {
		return min(a, 0, q);
	}


	public static long min(long[] a) {
		return min(a, a.length);
	}


	/**
	 * Ties keep the first index, because v must be strictly smaller to replace m.
	 */
	public static long minArg(IntToLongFunction f, int p, int q) {
		Range.pq(p, q).assertPositive();
		int iM = p;
		long m = f.applyAsLong(p);
		for (int i=p+1; i<q; ++i) {
			long v = f.applyAsLong(i);
			if (v < m) {
				m = v;
				iM = i;
			}
		}
		return iM;
	}


	public static long minArg(IntToLongFunction f, int q) {
		// an empty range has no argument, so the bare extreme value is returned
		return q == 0 ? min(f, 0, q) : minArg(f, 0, q);
	}


	public static long minArg(long[] a, int p, int q) {
		Range.pq(p, q).assertPositive();
		int iM = p;
		long m = a[p];
		for (int i=p+1; i<q; ++i) {
			long v = a[i];
			if (v < m) {
				m = v;
				iM = i;
			}
		}
		return iM;
	}


	public static long minArg(long[] a, int q) {
		return minArg(a, 0, q);
	}


	public static long minArg(long[] a) {
		return minArg(a, a.length);
	}

}
