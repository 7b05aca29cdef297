/*
 * Checks Range as an ordered pair p, q whose length d = q - p may be negative. It also covers
 * inversion, ordering, the assertions on empty and inverted ranges, and random ranges staying
 * within [0, bound].
 */
package xyz.ralvalin.utils;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import xyz.ralvalin.random.RNG;

class RangeTest {

	@Test
	void buildsReadsAndInverts() {
		// pq(5, 2) keeps the given order, so d = 2 - 5 = -3, and invert swaps the ends so p
		// becomes 2.
		var r = Range.pq(5, 2);
		assertEquals(-3, r.d());
		assertTrue(r.isNegative());
		assertEquals(2, r.invert().p());
		assertEquals(5, r.nonNegative().q());
		var prefix = Range.prefix(4);
		assertSame(prefix, prefix.nonNegative());
		assertEquals(0, prefix.p());
		assertEquals(4, prefix.d());
	}

	@Test
	void assertsRefuseBadRanges() {
		Range.pq(3, 3).assertNonNegative();
		Range.pq(2, 3).assertPositive();
		assertThrows(AssertionError.class, () -> Range.pq(3, 2).assertNonNegative());
		assertThrows(AssertionError.class, () -> Range.pq(3, 3).assertPositive());
	}

	@Test
	void randomRangesStayInTheirBounds() {
		var rng = new RNG();
		for (int i=0; i<10_000; ++i) {
			var r = Range.random(3, rng);
			// random may return an inverted range, so only its smaller and larger ends are bounded
			// here.
			assertTrue(0 <= Math.min(r.p(), r.q()) && Math.max(r.p(), r.q()) <= 3, r.toString());
			r = Range.randomNonNegative(3, rng);
			assertTrue(0 <= r.p() && r.p() <= r.q() && r.q() <= 3, r.toString());
			r = Range.randomPositive(3, rng);
			assertTrue(0 <= r.p() && r.p() < r.q() && r.q() <= 3, r.toString());
		}
	}

}
