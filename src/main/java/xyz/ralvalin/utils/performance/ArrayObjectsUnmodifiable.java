/*
 * Throws UnsupportedOperationException from add and set and keeps every read from ArrayObjects.
 * setOrAdd, pop and clear are inherited, so setOrAdd still writes directly when the index is below
 * n.
 */
package xyz.ralvalin.utils.performance;

public class ArrayObjectsUnmodifiable<T> extends ArrayObjects<T> {

	public ArrayObjectsUnmodifiable(int initialCapacity) {
		super(initialCapacity);
	}

	public ArrayObjectsUnmodifiable() {
	}

	public ArrayObjectsUnmodifiable(T[] array) {
		super(array);
	}

	@Override
	public void add(T value) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void set(int index, T value) {
		throw new UnsupportedOperationException();
	}

}
