package xyz.ralvalin.utils.aggregators;

import xyz.ralvalin.geometry.Vector;

/**
 * Sums are kept as integer counts of quant, so the total does not depend on the order of
 * additions.
 */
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
		// Adds 0.5 and truncates, so 2.6 with quant 1 counts as 3.
		sumX += (long) (e.x() / quant + 0.5);
		sumY += (long) (e.y() / quant + 0.5);
	}


	@Override
	public Vector result() {
		return Vector.xy(sumX * quant, sumY * quant);
	}

}
