/*
 * Checks the int list: growth from capacity 1, sorting and deduplication, bounds at and past size,
 * the unsafe variant, sort2 against sort, range extremes, equality over size, and concurrent adds
 * on the synchronized variant.
 */
package xyz.ralvalin.utils.performance;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ArrayIntsTest {

	/**
	 * Collects the values in iteration order so they can be compared with a List.
	 */
	private static List<Integer> listed(Iterable<Integer> list) {
		var values = new ArrayList<Integer>();
		list.forEach(values::add);
		return values;
	}

	@Test
	void growsSortsDedupesAndIterates() {
		var list = new ArrayInts(1);
		for (int v : new int[] {5, -2, 5, 9, -2, 0}) {
			list.add(v);
		}
		assertEquals(6, list.size());
		list.sort();
		list.compressDuplicates();
		assertEquals(List.of(-2, 0, 5, 9), listed(list));
		assertArrayEquals(new int[] {-2, 0, 5, 9}, list.toArray());
	}

	@Test
	void indicesAtAndPastSize() {
		var list = new ArrayInts(new int[] {1, 2});
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(2));
		assertThrows(IndexOutOfBoundsException.class, () -> list.set(2, 0));
		// setOrAdd at an index equal to size appends; one past size throws, as get and set do at
		// size.
		list.setOrAdd(2, 7);
		assertEquals(7, list.last());
		assertThrows(IndexOutOfBoundsException.class, () -> list.setOrAdd(4, 0));
		assertThrows(IndexOutOfBoundsException.class, () -> list.max(4));
		var unsafe = new ArrayIntsUnsafe(new int[] {1, 2});
		// Index 5 is past size 2, yet the unsafe list appends 7 at the end instead of throwing.
		unsafe.setOrAdd(5, 7);
		assertEquals(List.of(1, 2, 7), listed(unsafe));
	}

	@Test
	void sort2MatchesSort() {
		var a = new int[] {3, Integer.MIN_VALUE, -1, 3, Integer.MAX_VALUE, 0};
		var list = new ArrayInts(a);
		list.sort2();
		var expected = new ArrayInts(a);
		expected.sort();
		assertEquals(expected, list);
	}

	@Test
	void extremesOverListAndPart() {
		var list = new ArrayInts(new int[] {4, -6, 8, 1});
		assertEquals(8, list.max());
		assertEquals(-6, list.min());
		assertEquals(4, list.max(0, 2));
		assertEquals(1, list.min(2, 4));
		assertEquals(Integer.MIN_VALUE, new ArrayInts().max());
	}

	@Test
	void equalityIgnoresSpareCapacity() {
		var grown = new ArrayInts(1);
		grown.add(3);
		grown.add(4);
		grown.add(5);
		// After three adds and a pop, grown holds two values with spare room left over, which
		// equality and hashCode must ignore.
		grown.pop();
		var copied = new ArrayInts(new int[] {3, 4});
		assertEquals(copied, grown);
		assertEquals(copied.hashCode(), grown.hashCode());
		grown.set(1, 5);
		assertNotEquals(copied, grown);
	}

	@Test
	void synchronizedAddsFromSeveralThreadsAllLand() throws InterruptedException {
		var list = new ArrayIntsSynchronized();
		var threads = new ArrayList<Thread>();
		for (int t=0; t<4; ++t) {
			threads.add(new Thread(() -> {
				for (int i=0; i<10_000; ++i) {
					list.add(i);
				}
			}));
		}
		threads.forEach(Thread::start);
		for (var thread : threads) {
			thread.join();
		}
		assertEquals(40_000, list.size());
		list.sort();
		list.compressDuplicates();
		// Each value 0 to 9999 was added once per thread, four times in all, so 40,000 entries
		// dedupe to 10,000.
		assertEquals(10_000, list.size());
	}

}
