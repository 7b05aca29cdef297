/*
 * Runs the RangeOpsInt checks on longs, with extremes of plus and minus 2^40 that lie outside the
 * int range, so any narrowing to int would fail the asserts.
 */
package xyz.ralvalin.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.IntToLongFunction;

import org.junit.jupiter.api.Test;

class RangeOpsLongTest {

	/**
	 * 2^40 sits at 2 and 3 and -2^40 at 1 and 4, so the arg methods must report the lower index.
	 */
	private final long[] a = {5, -1L << 40, 1L << 40, 1L << 40, -1L << 40, 0};
	private final IntToLongFunction f = i -> a[i];

	@Test
	void extremesAndTheirLowestIndex() {
		assertEquals(1L << 40, RangeOpsLong.max(a));
		assertEquals(-1L << 40, RangeOpsLong.min(f, 6));
		assertEquals(2, RangeOpsLong.maxArg(a));
		assertEquals(1, RangeOpsLong.minArg(f, 6));
		assertEquals(0, RangeOpsLong.max(f, 4, 6));
		assertEquals(5, RangeOpsLong.min(a, 0, 1));
		assertEquals(3, RangeOpsLong.maxArg(f, 3, 6));
		assertEquals(4, RangeOpsLong.minArg(a, 2, 6));
	}

	@Test
	void emptyAndInvertedRanges() {
		assertEquals(Long.MIN_VALUE, RangeOpsLong.max(a, 2, 2));
		assertEquals(Long.MAX_VALUE, RangeOpsLong.min(f, 0));
		assertThrows(AssertionError.class, () -> RangeOpsLong.max(f, 3, 2));
		assertThrows(AssertionError.class, () -> RangeOpsLong.min(a, 3, 2));
		assertThrows(AssertionError.class, () -> RangeOpsLong.maxArg(a, 2, 2));
	}

}
