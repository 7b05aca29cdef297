/*
 * Growable list of longs that either owns a doubling array or wraps a caller's array without
 * copying; a wrapped array cannot grow. Range queries go to RangeOpsLong over the first n entries.
 * compressDuplicates and removeMinusOnes set n to the length their helpers return.
 */
package xyz.ralvalin.utils.performance;

import java.util.Arrays;
import java.util.Iterator;

import xyz.ralvalin.utils.ArrayLongsIterator;
import xyz.ralvalin.utils.RangeOpsLong;

public class ArrayLongs implements Iterable<Long> {
	int n;
	long[] values;
	int capacity;
	boolean backed;

	public ArrayLongs(int initialCapacity) {
		if (initialCapacity < 1) {
			throw new IllegalArgumentException("Initial capacity must be at least 1.");
		}
		this.capacity = initialCapacity;
		this.values = new long[this.capacity];
		this.n = 0;
		this.backed = false;
	}

	public ArrayLongs() {
		this(8);
	}


	/**
	 * Writes through set land in the caller's array. Capacity equals its length, so the first add
	 * throws UnsupportedOperationException.
	 */
	public ArrayLongs(long[] array) {
		values = array;
		n = array.length;
		capacity = n;
		backed = true;
	}


	public int size() {
		return n;
	}


	/**
	 * E.g. n = 8 at capacity 8 grows to 16.
	 */
	void ensureCapacityGreaterThan(int capacityWanted) {
		if (capacity <= capacityWanted) {
			if (backed) {
				throw new UnsupportedOperationException("Can not extend backed ArrayLongs.");
			}
			this.capacity = Integer.highestOneBit(capacityWanted) << 1;
			long[] valuesNew = new long[capacity];
			System.arraycopy(values, 0, valuesNew, 0, n);
			values = valuesNew;
		}
	}


	void checkUpperBound(int index) {
		if (index >= n) {
			throw new IndexOutOfBoundsException("Index "+index+" out pq bounds for length "+n);
		}
	}


	/**
	 * Allows index == n, since it checks an exclusive end q.
	 */
	void checkUpperBoundQ(int index) {
		if (index > n) {
			throw new IndexOutOfBoundsException("Index "+index+" out pq bounds for length "+n);
		}
	}


	public void add(long value) {
		ensureCapacityGreaterThan(n);
		values[n++] = value;
	}


	public void set(int index, long value) {
		checkUpperBound(index);
		values[index] = value;
	}


	public void setOrAdd(int index, long value) {
		if (index < n) {
			values[index] = value;
		} else if (index == n) {
			add(value);
		} else {
			throw new IndexOutOfBoundsException("Index "+index+" not in [0, n]");

		}
	}


	public long get(int index) {
		checkUpperBound(index);
		return values[index];
	}


	public long last() {
		return values[n - 1];
	}


	/**
	 * Requires size() > 0; only n shrinks, and the slot keeps its value.
	 */
	public long pop() {
		return values[--n];
	}


	public long[] toArray() {
		long[] array = new long[n];
		System.arraycopy(values, 0, array, 0, n);
		return array;
	}


	public void sort() {
		Arrays.sort(values, 0, n);
	}


	/**
	 * Delegates to SortInts with the size n.
	 */
	public void sortByLow32() {
		SortInts.sortByLow32(values, n);
	}


	public void compressDuplicates() {
		n = xyz.ralvalin.utils.Arrays.compressDuplicates(values, n);
	}


	public void removeMinusOnes() {
		n = xyz.ralvalin.utils.Arrays.removeMinusOnes(values, n);
	}


	/**
	 * q is checked against n here; RangeOpsLong checks p <= q.
	 */
	public long max(int p, int q) {
		checkUpperBoundQ(q);
		return RangeOpsLong.max(values, p, q);
	}

	public long max(int q) {
		checkUpperBoundQ(q);
		return RangeOpsLong.max(values, q);
	}

	/**
	 * An empty list gives Long.MIN_VALUE.
	 */
	public long max() {
		return RangeOpsLong.max(values, n);
	}


	public long min(int p, int q) {
		checkUpperBoundQ(q);
		return RangeOpsLong.min(values, p, q);
	}

	public long min(int q) {
		checkUpperBoundQ(q);
		return RangeOpsLong.min(values, q);
	}

	/**
	 * An empty list gives Long.MAX_VALUE.
	 */
	public long min() {
		return RangeOpsLong.min(values, n);
	}


	/**
	 * The iterator gets the array and n as they stand at this call.
	 */
	@Override
	public Iterator<Long> iterator() {
		return new ArrayLongsIterator(values, n);
	}


}
