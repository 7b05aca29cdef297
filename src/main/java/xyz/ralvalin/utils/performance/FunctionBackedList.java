/*
 * Presents a List of fixed size whose element at each index comes from calling the function when
 * asked, so no values are stored. Writes fall to AbstractList, which rejects them.
 */
package xyz.ralvalin.utils.performance;

import java.util.AbstractList;
import java.util.function.IntFunction;

public class FunctionBackedList<E> extends AbstractList<E> {
	private final int size;
	private final IntFunction<E> f;

	public FunctionBackedList(final int size, IntFunction<E> f) {
		this.size = size;
		this.f = f;
	}

	@Override
	public int size() {
		return size;
	}

	@Override
	public E get(final int index) {
		return f.apply(index);
	}
}
