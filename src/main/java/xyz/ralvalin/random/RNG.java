package xyz.ralvalin.random;

import java.util.SplittableRandom;
import java.util.random.RandomGenerator;

/**
 * Random source with a fresh seed for each instance. Not thread-safe.
 */
public class RNG implements RandomGenerator {

	private final SplittableRandom random = new SplittableRandom();

	@Override
	public long nextLong() {
		return random.nextLong();
	}

}
