/*
 * Checks max, min, maxArg and minArg over a whole array, the first n values of an index function,
 * or a half-open range [p, q). Ties go to the lowest index, and empty or inverted ranges give
 * sentinels or assertion errors.
 */
package xyz.ralvalin.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.IntUnaryOperator;

import org.junit.jupiter.api.Test;

class RangeOpsIntTest {

	private final int[] a = {5, -3, 9, 9, -3, 0};
	private final IntUnaryOperator f = i -> a[i];

	@Test
	void extremesAndTheirLowestIndex() {
		assertEquals(9, RangeOpsInt.max(a));
		assertEquals(-3, RangeOpsInt.min(f, 6));
		assertEquals(2, RangeOpsInt.maxArg(a));
		assertEquals(1, RangeOpsInt.minArg(f, 6));
		assertEquals(0, RangeOpsInt.max(f, 4, 6));
		assertEquals(5, RangeOpsInt.min(a, 0, 1));
		// Range [3, 6) holds 9, -3, 0, so the expected 3 is an index into the whole array, not an
		// offset from p.
		assertEquals(3, RangeOpsInt.maxArg(f, 3, 6));
		assertEquals(4, RangeOpsInt.minArg(a, 2, 6));
	}

	@Test
	void emptyAndInvertedRanges() {
		assertEquals(Integer.MIN_VALUE, RangeOpsInt.max(a, 2, 2));
		assertEquals(Integer.MAX_VALUE, RangeOpsInt.min(f, 0));
		assertEquals(Integer.MIN_VALUE, RangeOpsInt.maxArg(f, 0));
		assertThrows(AssertionError.class, () -> RangeOpsInt.max(f, 3, 2));
		assertThrows(AssertionError.class, () -> RangeOpsInt.min(a, 3, 2));
		assertThrows(AssertionError.class, () -> RangeOpsInt.minArg(a, 2, 2));
	}

}
