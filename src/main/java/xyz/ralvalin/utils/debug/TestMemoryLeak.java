/*
 * Tests whether an object becomes unreachable by holding it only through a WeakReference and
 * polling that reference after repeated garbage collection requests. The caller must drop its own
 * strong references first, or the object can never be cleared.
 */
package xyz.ralvalin.utils.debug;

import java.awt.EventQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;

public class TestMemoryLeak {
	
	private static final int MAX_GC_ITERATIONS = 50;
	private static final int GC_SLEEP_TIME = 100;
	
	private final WeakReference<?> reference;
	
	
	public TestMemoryLeak(Object object) {
		reference = new WeakReference<>(object);
	}


	public Object getObject() {
		return reference.get();
	}

	
	/**
	 * Returns at once. A background thread makes up to 50 rounds of finalization and gc, each
	 * followed by an empty task run through the AWT event queue and a 100 ms sleep. It then prints
	 * true to standard output if the object was collected, or false otherwise, and ignores
	 * interruptions.
	 */
	public void isGarbageCollected() {
		
		new Thread(() -> {
			var rt = Runtime.getRuntime();

			for (int i = 0; i < MAX_GC_ITERATIONS; i++) {
				rt.runFinalization();
				rt.gc();

				if (getObject() == null) {
					break;
				}

				try {
					EventQueue.invokeAndWait(() -> {});
					Thread.sleep(GC_SLEEP_TIME);
				} catch (InterruptedException | InvocationTargetException ignored) {
				}

			}

			System.out.println(getObject() == null);
			
		}).start();
		
	}
	
}
