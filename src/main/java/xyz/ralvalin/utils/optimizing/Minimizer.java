/*
 * Random-search minimizer. Starting from c, it evaluates f at a random point offset from the best
 * point so far by a vector built from r, and keeps that point only if f is strictly lower there.
 * The offset shrinks by SCALE_FACTOR each step.
 */
package xyz.ralvalin.utils.optimizing;

import java.util.function.ToDoubleFunction;

import xyz.ralvalin.geometry.Vec;
import xyz.ralvalin.random.RNG;

public class Minimizer {


	private final RNG rng = new RNG();
	
	private static final double SCALE_FACTOR    = 0.9999;
	private static final double SCALE_LIMIT     = 0.00001;
	
	
	public Vec minimize(ToDoubleFunction<Vec> f, Vec c, Vec r) {
		
		double bestV = f.applyAsDouble(c);
		Vec bestP = c;
		
		Vec one = Vec.fill(r.dim(), 1);
		
		// scale after k steps is 0.9999^k, which falls to SCALE_LIMIT after about 115,124 steps,
		// one f evaluation each.
		for (double scale = 1; scale > SCALE_LIMIT; scale *= SCALE_FACTOR) {
			Vec p = Vec.add(bestP, Vec.mul(Vec.sub(Vec.random(r.dim(), rng).mul(2), one), r.mul(scale)));
			
			double v = f.applyAsDouble(p);
			
			if (v < bestV) {
				bestV = v;
				bestP = p;
			}
		}
		
		return bestP;
	}


}
