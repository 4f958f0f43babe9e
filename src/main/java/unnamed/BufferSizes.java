/*
 * Holds three fixed int sizes, 512, 4096 and 8192, as public constants.
 */
package unnamed;

public final class BufferSizes {
    public static final int SMALL = 512;
    public static final int MEDIUM = 4096;
    public static final int LARGE = 8192;
}
