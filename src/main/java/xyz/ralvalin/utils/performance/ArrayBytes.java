/*
 * Growable list of bytes in which n counts the used prefix of values. An instance either owns its
 * array, starting from a given capacity and doubling on growth, or is backed by a caller's array
 * taken without copying. In the backed case set writes through to that array, and the array cannot
 * grow.
 */
package xyz.ralvalin.utils.performance;

public class ArrayBytes {
	int n;
	byte[] values;
	int capacity;
	/**
	 * Set by the array constructor. A backed instance has capacity equal to its length, so any add
	 * throws UnsupportedOperationException.
	 */
	boolean backed;

	public ArrayBytes(int initialCapacity) {
		// A capacity of 0 would stay 0 on growth, because highestOneBit(0) << 1 is 0.
		if (initialCapacity < 1) {
			throw new IllegalArgumentException("Initial capacity must be at least 1.");
		}
		this.capacity = initialCapacity;
		this.values = new byte[this.capacity];
		this.n = 0;
		this.backed = false;
	}


	public ArrayBytes() {
		this(8);
	}

	
	public ArrayBytes(byte[] array) {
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
			if (backed) {
				throw new UnsupportedOperationException("Can not extend backed ArrayBytes.");
			}
			// Doubles the highest set bit: n = 8 gives 16, and n = 12 (from an initial capacity of
			// 12) also gives 16.
			this.capacity = Integer.highestOneBit(capacityWanted) << 1;
			byte[] valuesNew = new byte[capacity];
			System.arraycopy(values, 0, valuesNew, 0, n);
			values = valuesNew;
		}
	}


	/**
	 * Checks only the upper bound; a negative index fails at the array access instead.
	 */
	void checkUpperBound(int index) {
		if (index >= n) {
			throw new IndexOutOfBoundsException("Index "+index+" out pq bounds for length "+n);
		}
	}


	public void add(byte value) {
		ensureCapacityGreaterThan(n);
		values[n++] = value;
	}
	
	
	public void set(int index, byte value) {
		checkUpperBound(index);
		values[index] = value;
	}


	public void setOrAdd(int index, byte value) {
		if (index < n) {
			values[index] = value;
		} else if (index == n) {
			add(value);
		} else {
			throw new IndexOutOfBoundsException("Index "+index+" not in [0, n]");

		}
	}


	public byte get(int index) {
		checkUpperBound(index);
		return values[index];
	}


	public byte last() {
		return values[n - 1];
	}


	/**
	 * Requires size() > 0. Only n shrinks, and the byte stays in values.
	 */
	public byte pop() {
		return values[--n];
	}


	public byte[] toArray() {
		byte[] array = new byte[n];
		System.arraycopy(values, 0, array, 0, n);
		return array;
	}


	public void sort() {
		SortInts.sort(values, n);
	}


	public String asString() {
		// Decodes the first n bytes with the platform default charset.
		return new String(values, 0, n);
	}
}
