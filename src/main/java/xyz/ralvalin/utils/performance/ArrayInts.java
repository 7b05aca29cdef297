/*
 * Growable int list: the first n entries of values are its contents, and capacity always equals
 * values.length. min, max, equality, hash and iteration look only at those n entries, so values
 * left beyond n by pop or clear never affect them. The fields are package-private so the
 * subclasses here can use them directly.
 */
package xyz.ralvalin.utils.performance;

import java.util.Arrays;
import java.util.Iterator;

import xyz.ralvalin.utils.ArrayIntsIterator;
import xyz.ralvalin.utils.Hashing;
import xyz.ralvalin.utils.RangeOpsInt;

public class ArrayInts implements Iterable<Integer> {
	int n;
	int[] values;
	int capacity;

	public ArrayInts(int initialCapacity) {
		if (initialCapacity < 1) {
			throw new IllegalArgumentException("Initial capacity must be at least 1.");
		}
		this.capacity = initialCapacity;
		this.values = new int[this.capacity];
		this.n = 0;
	}

	public ArrayInts() {
		this(8);
	}
	
	/**
	 * Always copies the input. Capacity n + 1 stays at least 1 for an empty array, so growth can
	 * double, and leaves room for one add.
	 */
	public ArrayInts(int[] array) {
		n = array.length;
		capacity = n + 1;
		values = new int[capacity];
		System.arraycopy(array, 0, values, 0, n);
	}


	public int size() {
		return n;
	}


	void ensureCapacityGreaterThan(int capacityWanted) {
		if (capacity <= capacityWanted) {
			// E.g. n = 8 at capacity 8 grows to 16; a capacity of 0 would stay 0, because
			// highestOneBit(0) is 0.
			this.capacity = Integer.highestOneBit(capacityWanted) << 1;
			int[] valuesNew = new int[capacity];
			System.arraycopy(values, 0, valuesNew, 0, n);
			values = valuesNew;
		}
	}


	/**
	 * Checks only index < n; a negative index fails at the array access.
	 */
	void checkNonNegativeIndexExists(int index) {
		if (index >= n) {
			throw new IndexOutOfBoundsException("Index "+index+" out of bounds for length "+n);
		}
	}
	
	/**
	 * Allows q == n, since q is an exclusive end.
	 */
	void checkNumberOfElementsLessThan(int q) {
		if (q > n) {
			throw new IndexOutOfBoundsException("Length "+q+" greater than length "+n);
		}
	}



	public void add(int value) {
		ensureCapacityGreaterThan(n);
		values[n++] = value;
	}
	
	
	public void set(int index, int value) {
		checkNonNegativeIndexExists(index);
		values[index] = value;
	}


	public void setOrAdd(int index, int value) {
		if (index < n) {
			values[index] = value;
		} else if (index == n) {
			add(value);
		} else {
			throw new IndexOutOfBoundsException("Index "+index+" not in [0, n]");

		}
	}


	public int get(int index) {
		checkNonNegativeIndexExists(index);
		return values[index];
	}


	public int last() {
		return values[n - 1];
	}


	public int pop() {
		return values[--n];
	}


	/**
	 * Keeps the array and its capacity; old values stay until overwritten.
	 */
	public void clear() {
		n = 0;
	}


	public int[] toArray() {
		int[] array = new int[n];
		System.arraycopy(values, 0, array, 0, n);
		return array;
	}

	
	/**
	 * Sorts through SortInts, while sort uses java.util.Arrays. Both are given only the size n.
	 */
	public void sort2() {
		SortInts.sort(values, n);
	}


	public void sort() {
		Arrays.sort(values, 0, n);
	}
	
	
	public void compressDuplicates() {
		// Fully qualified because java.util.Arrays is imported. The helper's returned length
		// becomes n.
		n = xyz.ralvalin.utils.Arrays.compressDuplicates(values, n);
	}
	
	
	/**
	 * Only q is checked against n here; RangeOpsInt checks p <= q.
	 */
	public int max(int p, int q) {
		checkNumberOfElementsLessThan(q);
		return RangeOpsInt.max(values, p, q);
	}

	public int max(int q) {
		checkNumberOfElementsLessThan(q);
		return RangeOpsInt.max(values, q);
	}

	/**
	 * Returns Integer.MIN_VALUE when the list is empty.
	 */
	public int max() {
		return RangeOpsInt.max(values, n);
	}


	public int min(int p, int q) {
		checkNumberOfElementsLessThan(q);
		return RangeOpsInt.min(values, p, q);
	}

	public int min(int q) {
		checkNumberOfElementsLessThan(q);
		return RangeOpsInt.min(values, q);
	}

	/**
	 * Returns Integer.MAX_VALUE when the list is empty.
	 */
	public int min() {
		return RangeOpsInt.min(values, n);
	}


	@Override
	public Iterator<Integer> iterator() {
		return new ArrayIntsIterator(values, n);
	}

	

	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (other == null || getClass() != other.getClass()) return false;
		ArrayInts o = (ArrayInts) other;
		if (n != o.n) return false;
		return Arrays.equals(values, 0, n, o.values, 0, n);
	}


	@Override
	public int hashCode() {
		// Hashes only the size and the first n values, matching equals, so equal lists with
		// different capacities hash alike.
		return 31 * n + Hashing.hashCode(values, 0, n);
	}
}
