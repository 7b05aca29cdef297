/*
 * Checks per-axis rounding to counts of the quant, their sum, and reset back to zero.
 */
package xyz.ralvalin.utils.aggregators;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import xyz.ralvalin.geometry.Vector;

class AggregatorSumVectorQuantizeTest {

	@Test
	void sumsRoundedCountsOfQuantAndResets() {
		var sum = new AggregatorSumVectorQuantize(0.25);
		sum.add(Vector.xy(1.1, -0.5));
		sum.add(Vector.xy(-0.4, -1.2));
		sum.add(Vector.xy(0.3, 2));
		// With quant 0.25, x counts round to 4, -2, 1 and sum to 3, giving 0.75; y counts -2, -5,
		// 8 sum to 1, giving 0.25.
		var result = sum.result();
		assertEquals(0.75, result.x());
		assertEquals(0.25, result.y());
		sum.reset();
		assertEquals(0.0, sum.result().x());
		assertEquals(0.0, sum.result().y());
	}

}
