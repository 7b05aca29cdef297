package xyz.ralvalin.utils;

public class Hashing {

	/**
	 * Hash of a[p..q), half-open as Range reads it, so equal contents give equal hashes.
	 */
	public static int hashCode(int[] a, int p, int q) {
		int h = 1;
		for (int i=p; i<q; ++i) {
			h = 31 * h + a[i];
		}
		return h;
	}

}
