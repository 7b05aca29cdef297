/*
 * Checks a byte list that grows from capacity 1, refuses get past its size, sorts and reads as
 * text, and a list over a given array that writes into it and refuses to grow.
 */
package xyz.ralvalin.utils.performance;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ArrayBytesTest {

	@Test
	void growsSortsAndReadsAsText() {
		var list = new ArrayBytes(1);
		for (var c : "cab".getBytes()) {
			list.add(c);
		}
		assertEquals(3, list.size());
		assertEquals('b', list.last());
		assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));
		list.sort();
		assertEquals("abc", list.asString());
	}

	@Test
	void backedListWritesThroughAndCannotGrow() {
		var array = new byte[] {3, -7};
		var list = new ArrayBytes(array);
		list.set(0, (byte) 9);
		assertEquals(9, array[0]);
		assertThrows(UnsupportedOperationException.class, () -> list.add((byte) 1));
	}

}
