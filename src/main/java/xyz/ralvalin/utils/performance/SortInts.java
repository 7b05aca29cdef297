/*
 * Sorts signed ints with LSD radix sort. Flipping the sign bit makes unsigned digit order match
 * signed order, and then stable counting passes run over four 8-bit digits or two 16-bit digits.
 * Variants carry a second int array along, sort pairs stored interleaved in one array, or sort
 * longs by their low 32 bits. Each 8-bit pass counts the next digit while it scatters, then swaps
 * source and buffer, so after four passes the result is back in the caller's array. The test
 * methods time these sorts against Arrays.parallelSort on seeded random data.
 */
package xyz.ralvalin.utils.performance;

import java.util.Arrays;
import java.util.SplittableRandom;

public class SortInts {

	/**
	 * Counting sort over the first n bytes. Adding 128 maps -128..127 onto indices 0..255, and the
	 * bytes are then rewritten in index order.
	 */
	public static void sort(byte[] a, int n) {
		var count = new int[256];
		for (var i = 0; i < n; i++) {
			count[a[i] + 128]++;
		}
		var m = 0;
		for (var i = 0; i < 256; i++) {
			for (var j = 0; j < count[i]; j++) {
				a[m++] = (byte) (i - 128);
			}
		}
	}

	public static void sort(byte[] a) {
		sort(a, a.length);
	}

	/**
	 * Only the first n entries are sorted, and the buffer b holds n.
	 */
	public static void sort(int[] a, int n) {
		var count = new int[256];
		var countN = new int[256];
		var b = new int[n];

		for (var i = 0; i < n; i++) {
			// Flipping bit 31 turns signed order into unsigned order: -1 (0xffffffff) becomes
			// 0x7fffffff and 0 becomes 0x80000000, so negatives come first.
			a[i] ^= 0x80000000;
			count[a[i] & 0xff]++;
		}

		for (var r = 0; r < 32; r += 8) {
			// Turns counts into exclusive prefix sums, the first output slot for each digit value:
			// counts {2,0,3} become {0,2,2}.
			var c = 0;
			for (var i = 0; i < 256; i++) {
				var d = count[i];
				count[i] = c;
				c += d;
			}

			if (r < 24) {
				Arrays.fill(countN, 0);
				var rN = r + 8;

				// A forward sweep with post-increment keeps equal digits in input order, which
				// preserves the order set by earlier passes. The same sweep counts the next digit,
				// which saves a separate read.
				for (var i = 0; i < n; i++) {
					var v = a[i];
					b[count[(v >>> r) & 0xff]++] = v;
					countN[(v >>> rN) & 0xff]++;
				}

				// The fresh histogram becomes count for the next pass, and the old one is reused
				// as countN after it is zeroed.
				var tmpCount = count;
				count = countN;
				countN = tmpCount;

			} else {
				for (var i = 0; i < n; i++) {
					var v = a[i];
					// The top byte needs no mask because >>> fills with zeros. The sign bit is
					// flipped back as each value is written.
					b[count[v >>> 24]++] = v ^ 0x80000000;
				}
			}

			// Source and buffer trade places after every pass, so the fourth pass writes into the
			// caller's array.
			var tmp = a;
			a = b;
			b = tmp;
		}
	}

	public static void sort(int[] a) {
		sort(a, a.length);
	}


	/**
	 * Computes inclusive prefix sums, so each entry ends one past the last slot for its digit and
	 * filling runs downward.
	 */
	private static void transformToPrefixSums0x10000(int[] count) {
		var i = 0;
		var c = 0;
		while (i < 0x10000) {
			c += count[i];
			count[i++] = c;
		}
	}

	/**
	 * Uses two passes over 16-bit digits with 65536-entry tables instead of four byte passes.
	 */
	public static void sort16(int[] a, int n) {
		var count = new int[0x10000];
		var countN = new int[0x10000];
		var b = new int[n];

		for (var i = 0; i < n; i++) {
			var v = a[i] ^= 0x80000000;
			count[v & 0xffff]++;
		}
		transformToPrefixSums0x10000(count);

		// Walking backward and decrementing keeps equal low halves in input order, which the
		// second pass needs.
		for (var i = n-1; i >= 0; i--) {
			var v = a[i];
			b[--count[v & 0xffff]] = v;
			countN[(v >>> 16) & 0xffff]++;
		}
		transformToPrefixSums0x10000(countN);

		// The second pass goes from b back into a and restores the sign bit.
		for (var i = n-1; i >= 0; i--) {
			var v = b[i];
			a[--countN[v >>> 16]] = v ^ 0x80000000;
		}
	}

	public static void sort16(int[] a) {
		sort16(a, a.length);
	}



	/**
	 * Sorts a and makes the same moves in o, so each o value stays with its a value.
	 */
	public static void sort(int[] a, int[] o, int n) {
		var count = new int[256];
		var countN = new int[256];
		var b = new int[n];
		var bo = new int[n];

		for (var i = 0; i < n; i++) {
			a[i] ^= 0x80000000;
			count[a[i] & 0xff]++;
		}

		for (var r = 0; r < 32; r += 8) {
			var c = 0;
			for (var i = 0; i < 256; i++) {
				var d = count[i];
				count[i] = c;
				c += d;
			}

			if (r < 24) {
				Arrays.fill(countN, 0);
				var rN = r + 8;

				for (var i = 0; i < n; i++) {
					var v = a[i];
					var j = count[(v >>> r) & 0xff]++;
					b[j] = v;
					// o moves through its own buffer bo to the same slot j as its key.
					bo[j] = o[i];
					countN[(v >>> rN) & 0xff]++;
				}

				var tmpCount = count;
				count = countN;
				countN = tmpCount;

			} else {
				for (var i = 0; i < n; i++) {
					var v = a[i];
					var j = count[v >>> 24]++;
					b[j] = v ^ 0x80000000;
					bo[j] = o[i];
				}
			}

			var tmp = a;
			a = b;
			b = tmp;

			// o and bo swap along with a and b, so o also ends in the caller's array.
			tmp = o;
			o = bo;
			bo = tmp;
		}
	}

	public static void sort(int[] a, int[] o) {
		sort(a, o, a.length);
	}




	/**
	 * Reads a as pairs, a key at each even index followed by its payload. j counts pairs, so slots
	 * 2j and 2j+1 receive the moved pair.
	 */
	public static void sortInterleaved(int[] a, int n) {
		var b = new int[n];
		var count = new int[256];
		var countN = new int[256];

		// Only keys are flipped and counted. Payloads are copied unchanged.
		for (var i = 0; i < n; i += 2) {
			a[i] ^= 0x80000000;
			count[a[i] & 0xff]++;
		}

		for (var r = 0; r < 32; r += 8) {
			var c = 0;
			for (var i = 0; i < 256; i++) {
				var d = count[i];
				count[i] = c;
				c += d;
			}

			if (r < 24) {
				Arrays.fill(countN, 0);
				var rN = r + 8;

				for (var i = 0; i < n; i += 2) {
					var v = a[i];
					var j = count[(v >>> r) & 0xff]++;
					b[2 * j] = v;
					b[2 * j + 1] = a[i + 1];
					countN[(v >>> rN) & 0xff]++;
				}

				var tmpCount = count;
				count = countN;
				countN = tmpCount;

			} else {
				for (var i = 0; i < n; i += 2) {
					var v = a[i];
					var j = count[v >>> 24]++;
					b[2 * j] = v ^ 0x80000000;
					b[2 * j + 1] = a[i + 1];
				}
			}

			var tmp = a;
			a = b;
			b = tmp;
		}
	}

	public static void sortInterleaved(int[] a) {
		sortInterleaved(a, a.length);
	}




	/**
	 * Sorts longs by their low 32 bits read as a signed int, and the high 32 bits move with them.
	 */
	public static void sortByLow32(long[] a, int n) {
		var b = new long[n];
		var count = new int[256];
		var countN = new int[256];

		for (var i = 0; i < n; i++) {
			// XOR with 0x80000000L flips only bit 31, the sign bit of the low int, and leaves the
			// high half untouched.
			a[i] ^= 0x80_00_00_00L;
			count[(int) a[i] & 0xff]++;
		}

		for (var r = 0; r < 32; r += 8) {
			var c = 0;
			for (var i = 0; i < 256; i++) {
				var d = count[i];
				count[i] = c;
				c += d;
			}

			if (r < 24) {
				Arrays.fill(countN, 0);
				var rN = r + 8;

				for (var i = 0; i < n; i++) {
					// v is the low int and drives the digit, but the whole long is moved.
					var v = (int) a[i];
					b[count[(v >>> r) & 0xff]++] = a[i];
					countN[(v >>> rN) & 0xff]++;
				}

				var tmpCount = count;
				count = countN;
				countN = tmpCount;

			} else {
				for (var i = 0; i < n; i++) {
					var v = (int) a[i];
					b[count[v >>> 24]++] = a[i] ^ 0x80_00_00_00L;
				}
			}

			var tmp = a;
			a = b;
			b = tmp;
		}
	}

	public static void sortByLow32(long[] a) {
		sortByLow32(a, a.length);
	}

	/**
	 * Packs o into the high half and a into the low half. Masking a stops sign extension from
	 * filling the high half: a = -1, o = 2 gives 0x00000002FFFFFFFF.
	 */
	public static long[] combine(int[] a, int[] o) {
		final int n = a.length;
		if (o.length != n) throw new IllegalArgumentException("Array lengths must be equal");
		var z = new long[n];
		for (var i = 0; i < n; i++) {
			z[i] = ((long) o[i] << 32) | (a[i] & 0xFF_FF_FF_FFL);
		}
		return z;
	}

	/**
	 * Runs ten rounds of 600 random arrays of 10,000 ints each, times only sort(a), checks it
	 * against Arrays.parallelSort and prints the seconds for each round.
	 */
	static void test() {
		var rng = new SplittableRandom(2034028420952348209L);
		for (var k = 0; k < 10; k++) {
			final var nIters = 600;
			final var n = 10_000;
			var a = new int[n];
			var time = 0L;
			for (var iter = 0; iter < nIters; iter++) {

				for (var i = 0; i < n; i++) {
					a[i] = rng.nextInt();
				}
				var sorted = a.clone();
				Arrays.parallelSort(sorted);

				// Subtracting the start and adding the end adds up only the sort's own time.
				time -= System.nanoTime();
				sort(a);
				time += System.nanoTime();

				if (Arrays.mismatch(sorted, a) != -1) {
					System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				}
			}
			System.out.format("%6.3f\n", time/1e9);
		}
	}

	static void test2() {
		var rng = new SplittableRandom(2034028420952348209L);
		for (var k = 0; k < 10; k++) {
			var time = 0L;
			final var nIters = 600;
			for (var iter = 0; iter < nIters; iter++) {
				final var n = 10_000;
				var a = new int[n];
				var o = new int[n];
				var ao = new Pair[n];

				for (var i = 0; i < n; i++) {
					a[i] = rng.nextInt();
					o[i] = rng.nextInt();
					ao[i] = new Pair(a[i], o[i]);
				}
				// Pair compares only a, and parallelSort on objects is stable, so equal keys keep
				// o in input order just as the radix sort does.
				Arrays.parallelSort(ao);
				var sortedA = new int[n];
				var sortedO = new int[n];
				for (var i = 0; i < n; i++) {
					sortedA[i] = ao[i].a;
					sortedO[i] = ao[i].o;
				}

				time -= System.nanoTime();
				sort(a, o);

				time += System.nanoTime();
				if (Arrays.mismatch(sortedA, a) != -1) {
					System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
				}
				if (Arrays.mismatch(sortedO, o) != -1) {
					System.out.println("oooooooooooooooooooooooooooooooo");
				}
			}
			System.out.format("%6.3f\n", time/1e9);
		}
	}

	static void test2Interleaved() {
		var rng = new SplittableRandom(2034028420952348209L);
		for (var k = 0; k < 10; k++) {
			var time = 0L;
			final var nIters = 600;
			for (var iter = 0; iter < nIters; iter++) {
				final var n = 10_000;
				var a = new int[n];
				var o = new int[n];
				var ao = new Pair[n];

				for (var i = 0; i < n; i++) {
					a[i] = rng.nextInt();
					o[i] = rng.nextInt();
					ao[i] = new Pair(a[i], o[i]);
				}
				Arrays.parallelSort(ao);
				var sortedA = new int[n];
				var sortedO = new int[n];
				for (var i = 0; i < n; i++) {
					sortedA[i] = ao[i].a;
					sortedO[i] = ao[i].o;
				}

				// Lays out a and o alternately as key then payload for sortInterleaved.
				var z = new int[2*n];
				var j = 0;
				for (var i = 0; i < n; i++) {
					z[j++] = a[i];
					z[j++] = o[i];
				}

				time -= System.nanoTime();
				sortInterleaved(z);

				time += System.nanoTime();
				var j1 = 0;
				for (var i = 0; i < n; i++) {
					a[i] = z[j1++];
					o[i] = z[j1++];
				}

				if (Arrays.mismatch(sortedA, a) != -1) {
					System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
				}
				if (Arrays.mismatch(sortedO, o) != -1) {
					System.out.println("oooooooooooooooooooooooooooooooo");
				}
			}
			System.out.format("%6.3f\n", time/1e9);
		}
	}

	static void test2Combined() {
		var rng = new SplittableRandom(2034028420952348209L);
		for (var k = 0; k < 10; k++) {
			var time = 0L;
			final var nIters = 600;
			for (var iter = 0; iter < nIters; iter++) {
				final var n = 10_000;
				var a = new int[n];
				var o = new int[n];
				var ao = new Pair[n];

				for (var i = 0; i < n; i++) {
					a[i] = rng.nextInt();
					o[i] = rng.nextInt();
					ao[i] = new Pair(a[i], o[i]);
				}
				Arrays.parallelSort(ao);
				var sortedA = new int[n];
				var sortedO = new int[n];
				for (var i = 0; i < n; i++) {
					sortedA[i] = ao[i].a;
					sortedO[i] = ao[i].o;
				}

				var z = combine(a, o);

				time -= System.nanoTime();
				sortByLow32(z);

				time += System.nanoTime();
				for (var i = 0; i < n; i++) {
					// (int) keeps the low 32 bits, the key, and >>> 32 brings the payload down
					// from the high half.
					a[i] = (int) z[i];
					o[i] = (int) (z[i] >>> 32);
				}

				if (Arrays.mismatch(sortedA, a) != -1) {
					System.out.println("aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa");
				}
				if (Arrays.mismatch(sortedO, o) != -1) {
					System.out.println("oooooooooooooooooooooooooooooooo");
				}
			}
			System.out.format("%6.3f\n", time/1e9);
		}
	}


	/**
	 * The first argument names the benchmark: test2, test2Interleaved or test2Combined. Anything
	 * else runs test().
	 */
	public static void main(String[] args) {
		switch (args.length > 0 ? args[0] : "") {
			case "test2" -> test2();
			case "test2Interleaved" -> test2Interleaved();
			case "test2Combined" -> test2Combined();
			default -> test();
		}
	}

}
