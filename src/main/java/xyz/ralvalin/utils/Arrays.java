package xyz.ralvalin.utils;

/**
 * In-place edits of the first n entries of an array. Each returns the new count.
 */
public class Arrays {

	/**
	 * Keeps one value of each run of equal adjacent values, in order.
	 */
	public static int compressDuplicates(int[] a, int n) {
		int m = Math.min(n, 1);
		for (int i=1; i<n; ++i) {
			if (a[i] != a[m - 1]) {
				a[m++] = a[i];
			}
		}
		return m;
	}


	public static int compressDuplicates(long[] a, int n) {
		int m = Math.min(n, 1);
		for (int i=1; i<n; ++i) {
			if (a[i] != a[m - 1]) {
				a[m++] = a[i];
			}
		}
		return m;
	}


	/**
	 * Drops every -1, keeping the others in order.
	 */
	public static int removeMinusOnes(long[] a, int n) {
		int m = 0;
		for (int i=0; i<n; ++i) {
			if (a[i] != -1) {
				a[m++] = a[i];
			}
		}
		return m;
	}

}
