/*
 * Keeps elements in a plain object array and counts the live ones in n. add grows the array to the
 * next power of two above the size it needs, except when the instance wraps a caller's array,
 * where growth throws instead. get and set check only the upper bound, and last, pop and clear
 * change n without emptying any slot. toArray, sort and iteration cover only the first n slots.
 */
package xyz.ralvalin.utils.performance;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.function.IntFunction;

import xyz.ralvalin.utils.ArrayIterator;

public class ArrayObjects<T> implements Iterable<T> {

	int n;
	T[] values;
	int capacity;
	boolean backed;

	public ArrayObjects(int initialCapacity) {
		if (initialCapacity < 1) throw new IllegalArgumentException("Initial capacity must be at least 1.");
		capacity = initialCapacity;
		values = (T[]) new Object[capacity];
		n = 0;
		backed = false;
	}

	public ArrayObjects() {
		this(8);
	}

	/**
	 * Stores the given array itself, so writes here land in the caller's array and its length
	 * fixes the capacity.
	 */
	public ArrayObjects(T[] array) {
		values = array;
		n = array.length;
		capacity = n;
		backed = true;
	}

	public int size() {
		return n;
	}

	void ensureCapacityGreaterThan(int capacityWanted) {
		if (capacity <= capacityWanted) {
			if (backed) throw new UnsupportedOperationException("Can not extend backed ArrayObjects.");
			// With capacity 8 and n = 8, highestOneBit(8) << 1 gives 16. A wanted size of 9
			// through 15 also gives 16, so the new capacity is always above the wanted size.
			capacity = Integer.highestOneBit(capacityWanted) << 1;
			var valuesNew = (T[]) new Object[capacity];
			System.arraycopy(values, 0, valuesNew, 0, n);
			values = valuesNew;
		}
	}

	void checkUpperBound(int index) {
		if (index >= n) throw new IndexOutOfBoundsException("Index " + index + " out pq bounds for length " + n);
	}

	public void add(T value) {
		ensureCapacityGreaterThan(n);
		values[n++] = value;
	}

	public void set(int index, T value) {
		checkUpperBound(index);
		values[index] = value;
	}

	public void setOrAdd(int index, T value) {
		if (index < n) {
			values[index] = value;
		} else if (index == n) {
			add(value);
		} else {
			throw new IndexOutOfBoundsException("Index " + index + " not in [0, n]");
		}
	}

	public T get(int index) {
		checkUpperBound(index);
		return values[index];
	}

	public T last() {
		return values[n-1];
	}

	public T pop() {
		return values[--n];
	}

	public void clear() {
		n = 0;
	}

	public T[] toArray(IntFunction<T[]> generator) {
		var array = generator.apply(n);
		System.arraycopy(values, 0, array, 0, n);
		return array;
	}

	public void sort(Comparator<T> comparator) {
		Arrays.sort(values, 0, n, comparator);
	}

	@Override
	public Iterator<T> iterator() {
		return new ArrayIterator<>(values, n);
	}
}
