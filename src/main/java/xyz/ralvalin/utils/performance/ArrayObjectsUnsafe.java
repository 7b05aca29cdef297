/*
 * Drops the n bound check from get and set, leaving only the array's own check against its
 * capacity. setOrAdd appends at position n for any index not below n.
 */
package xyz.ralvalin.utils.performance;

public class ArrayObjectsUnsafe<T> extends ArrayObjects<T> {

	public ArrayObjectsUnsafe(int initialCapacity) {
		super(initialCapacity);
	}

	public ArrayObjectsUnsafe() {
	}

	public ArrayObjectsUnsafe(T[] array) {
		super(array);
	}

	@Override
	public void set(int index, T value) {
		values[index] = value;
	}

	@Override
	public void setOrAdd(int index, T value) {
		if (index < n) {
			values[index] = value;
		} else {
			add(value);
		}
	}

	@Override
	public T get(int index) {
		return values[index];
	}
}
