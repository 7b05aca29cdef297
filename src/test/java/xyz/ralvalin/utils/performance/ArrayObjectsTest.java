/*
 * Checks the object list: growth, comparator sorting, typed array copy and iteration. It also
 * checks that the unmodifiable variant refuses writes and that the unsafe one appends at an index
 * past size.
 */
package xyz.ralvalin.utils.performance;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.junit.jupiter.api.Test;

class ArrayObjectsTest {

	@Test
	void growsSortsAndIterates() {
		var list = new ArrayObjects<String>(1);
		for (var s : List.of("pear", "fig", "apple")) {
			list.add(s);
		}
		// By length: fig 3, pear 4, apple 5.
		list.sort(Comparator.comparing(String::length));
		assertArrayEquals(new String[] {"fig", "pear", "apple"}, list.toArray(String[]::new));
		var values = new ArrayList<String>();
		list.forEach(values::add);
		assertEquals(List.of("fig", "pear", "apple"), values);
	}

	@Test
	void unmodifiableRefusesAndUnsafeAppends() {
		var unmodifiable = new ArrayObjectsUnmodifiable<>(new String[] {"a"});
		assertThrows(UnsupportedOperationException.class, () -> unmodifiable.add("b"));
		assertThrows(UnsupportedOperationException.class, () -> unmodifiable.set(0, "b"));
		var unsafe = new ArrayObjectsUnsafe<String>();
		// On an empty unsafe list index 3 becomes an append at 0, while the plain list throws for
		// index 1.
		unsafe.setOrAdd(3, "x");
		assertEquals(1, unsafe.size());
		assertEquals("x", unsafe.get(0));
		assertThrows(IndexOutOfBoundsException.class, () -> new ArrayObjects<String>().setOrAdd(1, "x"));
	}

}
