package xyz.ralvalin.utils;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Yields values[0] to values[n-1] of the array and count it was given.
 */
public class ArrayIntsIterator implements Iterator<Integer> {

	private final int[] values;
	private final int n;
	private int i;

	public ArrayIntsIterator(int[] values, int n) {
		this.values = values;
		this.n = n;
	}

	@Override
	public boolean hasNext() {
		return i < n;
	}

	@Override
	public Integer next() {
		if (i >= n) {
			throw new NoSuchElementException();
		}
		return values[i++];
	}

}
