/*
 * Drops the size checks from get, set and setOrAdd. Indices in [n, capacity) read or write unused
 * slots without error, and setOrAdd appends for any index of at least n; e.g. index 10 with n = 3
 * stores at 3.
 */
package xyz.ralvalin.utils.performance;

public class ArrayIntsUnsafe extends ArrayInts {


	public ArrayIntsUnsafe(int initialCapacity) {
		super(initialCapacity);
	}

	public ArrayIntsUnsafe() {
	}

	public ArrayIntsUnsafe(int[] array) {
		super(array);
	}

	@Override
	public void set(int index, int value) {
		values[index] = value;
	}

	@Override
	public void setOrAdd(int index, int value) {
		if (index < n) {
			values[index] = value;
		} else {
			add(value);
		}
	}

	@Override
	public int get(int index) {
		return values[index];
	}

}
