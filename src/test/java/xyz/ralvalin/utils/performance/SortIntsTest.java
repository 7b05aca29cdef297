/*
 * Checks each SortInts routine against Arrays.sort on 3000 values from a fixed seed, so failures
 * repeat. It covers bytes, ints by two methods, prefix sorting, and three ways of carrying an int
 * payload that must keep equal keys in index order.
 */
package xyz.ralvalin.utils.performance;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.SplittableRandom;

import org.junit.jupiter.api.Test;

class SortIntsTest {

	private static final int N = 3000;

	/**
	 * Half drawn from the whole int range, half from a narrow one for duplicates, with both
	 * extremes.
	 */
	private static int[] values() {
		var rng = new SplittableRandom(7);
		var a = new int[N];
		for (int i=0; i<N; ++i) {
			// nextInt(-50, 50) draws from [-50, 50), so the odd slots repeat often.
			a[i] = i % 2 == 0 ? rng.nextInt() : rng.nextInt(-50, 50);
		}
		a[0] = Integer.MIN_VALUE;
		a[N / 2] = Integer.MAX_VALUE;
		return a;
	}

	private static int[] sorted(int[] a) {
		var b = a.clone();
		Arrays.sort(b);
		return b;
	}

	/**
	 * Each value keyed by its index and sorted, so equal values keep the order of their indices:
	 * the stable order, with value in the high half and index in the low half.
	 */
	private static long[] stablePairs(int[] a) {
		var pairs = new long[a.length];
		for (int i=0; i<a.length; ++i) {
			// The cast comes before the shift, since an int shifted by 32 stays unchanged; indices
			// are non-negative, so the OR leaves the value half intact.
			pairs[i] = (long) a[i] << 32 | i;
		}
		Arrays.sort(pairs);
		return pairs;
	}

	private static int[] indices() {
		var o = new int[N];
		Arrays.setAll(o, i -> i);
		return o;
	}

	@Test
	void sortsBytes() {
		var a = new byte[N];
		var values = values();
		for (int i=0; i<N; ++i) {
			// Narrowing keeps the low 8 bits, so values fold into -128 to 127 with many
			// duplicates.
			a[i] = (byte) values[i];
		}
		var expected = a.clone();
		Arrays.sort(expected);
		SortInts.sort(a);
		assertArrayEquals(expected, a);
	}

	@Test
	void sortsInts() {
		var a = values();
		var expected = sorted(a);
		SortInts.sort(a);
		assertArrayEquals(expected, a);
		a = values();
		SortInts.sort16(a);
		assertArrayEquals(expected, a);
	}

	@Test
	void sortsOnlyTheFirstN() {
		var a = values();
		// Entries from 2000 on must come back untouched.
		var tail = Arrays.copyOfRange(a, 2000, N);
		var head = sorted(Arrays.copyOf(a, 2000));
		SortInts.sort(a, 2000);
		assertArrayEquals(head, Arrays.copyOf(a, 2000));
		assertArrayEquals(tail, Arrays.copyOfRange(a, 2000, N));
	}

	@Test
	void carriesPayloadsStably() {
		var a = values();
		var o = indices();
		var pairs = stablePairs(a);
		SortInts.sort(a, o);
		var interleaved = new int[2 * N];
		// a was sorted in place; the same seed rebuilds the unsorted values.
		var values = values();
		for (int i=0; i<N; ++i) {
			interleaved[2 * i] = values[i];
			interleaved[2 * i + 1] = i;
		}
		SortInts.sortInterleaved(interleaved);
		// The asserts below read the key from the low 32 bits and the index from the high 32, so
		// sortByLow32 orders by key alone.
		var combined = SortInts.combine(values, indices());
		SortInts.sortByLow32(combined);
		for (int i=0; i<N; ++i) {
			var key = (int) (pairs[i] >> 32);
			var index = (int) pairs[i];
			assertEquals(key, a[i]);
			assertEquals(index, o[i]);
			assertEquals(key, interleaved[2 * i]);
			assertEquals(index, interleaved[2 * i + 1]);
			assertEquals(key, (int) combined[i]);
			assertEquals(index, (int) (combined[i] >>> 32));
		}
	}

	@Test
	void combineRefusesDifferentLengths() {
		assertThrows(IllegalArgumentException.class, () -> SortInts.combine(new int[2], new int[3]));
	}

}
