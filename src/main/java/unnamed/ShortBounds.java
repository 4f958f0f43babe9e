/*
 * Holds the signed 16-bit short range, -32768 to 32767, and its size in bytes and bits.
 */
package unnamed;

public final class ShortBounds {
	 public static final short shortMin = -32768;
	 public static final short shortMax = 32767;
	 public static final int shortSizeBytes = 2;
	 public static final int shortSizeBits = 16;
	 public static final ShortBounds instance = new ShortBounds();
	private ShortBounds() {
	}
}
