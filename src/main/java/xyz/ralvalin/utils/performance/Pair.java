/*
 * Holds two ints and orders pairs by a alone, ignoring o.
 */
package xyz.ralvalin.utils.performance;

class Pair implements Comparable<Pair> {

	int a, o;

	public Pair(int a, int o) {
		this.a = a;
		this.o = o;
	}

	public int compareTo(Pair a) {
		return Integer.compare(this.a, a.a);
	}
}
