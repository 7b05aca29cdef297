/*
 * Checks a read-only list of size 4 whose element i is computed as i * i, equal to 0, 1, 4, 9.
 */
package xyz.ralvalin.utils.performance;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

class FunctionBackedListTest {

	@Test
	void readsThroughTheFunction() {
		var list = new FunctionBackedList<>(4, i -> i * i);
		assertEquals(List.of(0, 1, 4, 9), list);
		assertThrows(UnsupportedOperationException.class, () -> list.add(16));
	}

}
