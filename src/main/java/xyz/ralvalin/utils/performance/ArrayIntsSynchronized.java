/*
 * Serializes add, set, sort and compressDuplicates on the instance lock. Every other inherited
 * method, including get, pop and sort2, runs without the lock, and setOrAdd takes it only when it
 * falls through to add.
 */
package xyz.ralvalin.utils.performance;

public class ArrayIntsSynchronized extends ArrayInts {
	
	public ArrayIntsSynchronized(int initialCapacity) {
		super(initialCapacity);
	}

	public ArrayIntsSynchronized() {
	}

	public ArrayIntsSynchronized(int[] array) {
		super(array);
	}

	
	@Override
	public synchronized void add(int value) {
		super.add(value);
	}
	
	
	@Override
	public synchronized void set(int index, int value) {
		super.set(index, value);
	}

	
	@Override
	public synchronized void sort() {
		super.sort();
	}

	
	@Override
	public synchronized void compressDuplicates() {
		super.compressDuplicates();
	}
}
