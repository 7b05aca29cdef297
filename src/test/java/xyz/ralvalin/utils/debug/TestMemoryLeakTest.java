/*
 * Captures System.out to check that TestMemoryLeak prints true for an object nothing else holds
 * and false for one still referenced, polling until both lines arrive.
 */
package xyz.ralvalin.utils.debug;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.Reference;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class TestMemoryLeakTest {

	@Test
	@Timeout(30)
	void printsTrueOnlyForACollectedObject() throws InterruptedException {
		var out = System.out;
		var printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			var held = new Object();
			new TestMemoryLeak(new Object()).isGarbageCollected();
			new TestMemoryLeak(held).isGarbageCollected();
			while (printed.toString().lines().count() < 2) {
				Thread.sleep(50);
			}
			// Keeps held reachable until both lines are printed; without it the object could be
			// collected early and also print true.
			Reference.reachabilityFence(held);
		} finally {
			System.setOut(out);
		}
		assertEquals(List.of("true", "false"), printed.toString().lines().toList());
	}

}
