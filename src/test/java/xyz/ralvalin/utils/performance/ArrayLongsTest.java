/*
 * Checks the long list: dropping -1 values, sorting, deduplication, iteration and extremes,
 * sorting by the low 32 bits, and that a list over a given array cannot grow.
 */
package xyz.ralvalin.utils.performance;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ArrayLongsTest {

	@Test
	void growsSortsDedupesAndIterates() {
		var list = new ArrayLongs(1);
		for (long v : new long[] {5, -1, 1L << 40, 5, -1, -2}) {
			list.add(v);
		}
		list.removeMinusOnes();
		assertArrayEquals(new long[] {5, 1L << 40, 5, -2}, list.toArray());
		list.sort();
		list.compressDuplicates();
		var values = new ArrayList<Long>();
		list.forEach(values::add);
		assertEquals(List.of(-2L, 5L, 1L << 40), values);
		assertEquals(1L << 40, list.max());
		// Over [1, 3) of -2, 5, 2^40 the minimum is 5.
		assertEquals(5, list.min(1, 3));
	}

	@Test
	void sortByLow32IgnoresTheHighHalf() {
		var array = new long[] {(1L << 32) | 7, -3, (5L << 32) | 2};
		new ArrayLongs(array).sortByLow32();
		// The low halves read as signed ints are 7, -3 and 2, so the order is -3, 2, 7, whatever
		// the high halves hold.
		assertArrayEquals(new long[] {-3, (5L << 32) | 2, (1L << 32) | 7}, array);
	}

	@Test
	void backedListCannotGrow() {
		var list = new ArrayLongs(new long[] {1});
		assertThrows(UnsupportedOperationException.class, () -> list.add(2));
		assertThrows(IndexOutOfBoundsException.class, () -> list.max(2));
	}

}
