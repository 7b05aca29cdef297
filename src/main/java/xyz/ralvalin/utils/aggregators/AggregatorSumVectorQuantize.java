/*
 * Sums vectors exactly by counting whole multiples of quant in two long totals, and scales back to
 * doubles only in result. add is synchronized, but reset and result are not.
 */
package xyz.ralvalin.utils.aggregators;

import xyz.ralvalin.geometry.Vector;

public class AggregatorSumVectorQuantize implements Aggregator<Vector, Vector> {

	private final double quant;
	private long sumX;
	private long sumY;

	
	public AggregatorSumVectorQuantize(double quant) {
		this.quant = quant;
		reset();
	}
	
	@Override
	public void reset() {
		sumX = 0;
		sumY = 0;
	}

	@Override
	public synchronized void add(Vector e) {
		// Rounds to the nearest count, so 2.6 with quant 1 counts as 3 and -1 as -1.
		sumX += Math.round(e.x() / quant);
		sumY += Math.round(e.y() / quant);
	}


	@Override
	public Vector result() {
		// E.g. quant 0.5 with inputs (1.3, 0) and (0.2, 0) gives counts 3 and 0, so the result is
		// (1.5, 0).
		return Vector.xy(sumX * quant, sumY * quant);
	}

}
