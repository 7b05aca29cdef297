/*
 * Approximates the direction of a vector as a fraction of a full turn in [0, 1], using a rational
 * formula on the slope folded into [0, 1] and then mirrored by octant and quadrant.
 */
package xyz.ralvalin.utils.performance;

import xyz.ralvalin.geometry.Vector;

public class ApproximateNumeric {


	private static final double CONSTANT_A = 6.279089507305094;
	private static final double CONSTANT_B = 2.257047597939992;
	private static final double CONSTANT_C = -0.5361371052450861;

	// Approximate angle of v, as a fraction of the full turn.
	public static double angle(Vector v) {
		double x = v.x();
		double y = v.y();
		
		// x = 0 makes z infinite and q zero, so (0, 1) maps to 0.25 and (0, -1) to 0.75; the zero
		// vector yields NaN.
		double z = y / x;
		
		double r = Math.abs(z);
		double q = r < 1
			? r
			: 1 / r;

		// At q = 1 the denominator sums to 8.0, giving 0.125, an eighth of a turn; at q = 0 it
		// gives 0.
		double atan = 1 / ((CONSTANT_C * q + CONSTANT_B) * q + CONSTANT_A / q);
		
		if (r > 1) {
			atan = 0.25 - atan;
		}
		if (x < 0) {
			atan = 0.5 - atan;
		}
		if (y < 0) {
			atan = 1 - atan;
		}
		
		return atan;
	}
	
}
