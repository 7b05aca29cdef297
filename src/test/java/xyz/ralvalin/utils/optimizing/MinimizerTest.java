/*
 * Checks that Minimizer, started at the origin with r all ones, finds the minimum of a
 * three-variable quadratic at (0.3, -0.7, 1.2) to within 1e-3.
 */
package xyz.ralvalin.utils.optimizing;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import xyz.ralvalin.geometry.Vec;

class MinimizerTest {

	@Test
	void findsTheMinimumOfAQuadraticOffTheOrigin() {
		var start = Vec.fill(3, 0);
		var r = Vec.fill(3, 1);
		var p = new Minimizer().minimize(v -> Math.pow(v.get(0) - 0.3, 2) + Math.pow(v.get(1) + 0.7, 2) + 2 * Math.pow(v.get(2) - 1.2, 2), start, r);
		assertEquals(0.3, p.get(0), 1e-3);
		assertEquals(-0.7, p.get(1), 1e-3);
		assertEquals(1.2, p.get(2), 1e-3);
		assertEquals(1, r.get(0));
	}

}
