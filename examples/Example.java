/*
 * Runs three library features and prints their results: an ArrayInts list sorted and deduplicated,
 * a Minimizer search for the lowest point of a shifted quadratic, and the angle of a 2D vector in
 * turns.
 */
import xyz.ralvalin.geometry.Vec;
import xyz.ralvalin.geometry.Vector;
import xyz.ralvalin.utils.optimizing.Minimizer;
import xyz.ralvalin.utils.performance.ApproximateNumeric;
import xyz.ralvalin.utils.performance.ArrayInts;

/**
 * Calls the library as a caller would. After a build: java -cp target/classes examples/Example.java
 */
public class Example {

	public static void main(String[] args) {
		var list = new ArrayInts();
		for (int v : new int[] {5, -2, 5, 9, -2, 0}) {
			list.add(v);
		}
		list.sort();
		// Sorting first puts equal values side by side, so this prints -2 0 5 9.
		list.compressDuplicates();
		for (int v : list) {
			System.out.print(v + " ");
		}
		System.out.println();

		var p = new Minimizer().minimize(v -> Math.pow(v.get(0) - 1.5, 2) + Math.pow(v.get(1) + 0.5, 2), Vec.fill(2, 0), Vec.fill(2, 1));
		System.out.format("minimum of (x - 1.5)^2 + (y + 0.5)^2 found at (%.4f, %.4f)%n", p.get(0), p.get(1));

		System.out.format("angle of (-1, 1): %.4f turns%n", ApproximateNumeric.angle(Vector.xy(-1, 1)));
	}

}
