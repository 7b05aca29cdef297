/*
 * Compares the approximate angle with atan2 converted to turns in [0, 1), for points in every
 * quadrant and on all four axes, within 1e-5.
 */
package xyz.ralvalin.utils.performance;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import xyz.ralvalin.geometry.Vector;

class ApproximateNumericTest {

	@Test
	void angleInTurnsInAllQuadrantsAndOnTheAxes() {
		double[][] points = {{1, 0}, {2, 1}, {1, 3}, {0, 1}, {-1, 3}, {-2, 1}, {-1, 0}, {-2, -1}, {-1, -3}, {0, -2}, {1, -3}, {3, -1}};
		for (var p : points) {
			var expected = Math.atan2(p[1], p[0]) / (2 * Math.PI);
			// Negative angles wrap by adding one turn: (0, -2) gives -0.25, so 0.75 is expected.
			expected = expected < 0 ? expected + 1 : expected;
			assertEquals(expected, ApproximateNumeric.angle(Vector.xy(p[0], p[1])), 1e-5, p[0] + ", " + p[1]);
		}
	}

}
