/*
 * Accumulates E values through add into a result of type A; reset starts over.
 */
package xyz.ralvalin.utils.aggregators;

public interface Aggregator<E, A> {

	public void add(E e);


	public A result();


	public void reset();

}
