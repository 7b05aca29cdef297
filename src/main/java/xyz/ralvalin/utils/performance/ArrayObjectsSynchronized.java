/*
 * Locks on the instance for size, add, set, get, clear, toArray and sort, so these calls on one
 * instance run one at a time. setOrAdd, last, pop and iterator are inherited unchanged and take no
 * lock.
 */
package xyz.ralvalin.utils.performance;

import java.util.Comparator;
import java.util.function.IntFunction;

public class ArrayObjectsSynchronized<T> extends ArrayObjects<T> {

	public ArrayObjectsSynchronized(int initialCapacity) {
		super(initialCapacity);
	}

	public ArrayObjectsSynchronized() {
	}

	public ArrayObjectsSynchronized(T[] array) {
		super(array);
	}

	@Override
	public synchronized int size() {
		return super.size();
	}

	@Override
	public synchronized void add(T value) {
		super.add(value);
	}

	@Override
	public synchronized void set(int index, T value) {
		super.set(index, value);
	}

	@Override
	public synchronized T get(int index) {
		return super.get(index);
	}

	@Override
	public synchronized void clear() {
		super.clear();
	}

	@Override
	public synchronized T[] toArray(IntFunction<T[]> generator) {
		return super.toArray(generator);
	}

	@Override
	public synchronized void sort(Comparator<T> comparator) {
		super.sort(comparator);
	}
}
