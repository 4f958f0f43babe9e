/*
 * Constant holder for the extreme long values and the bit widths of byte and long, with one
 * eagerly created INSTANCE.
 */
package unnamed;

public final class NumericConstants2 {
    public static final long MIN_LONG = -9223372036854775808L;
    public static final long MAX_LONG = 9223372036854775807L;
    public static final int BYTE_BITS = 8;
    public static final int LONG_BITS = 64;
    public static final NumericConstants2 INSTANCE;

    private NumericConstants2() {
    }

    static {
        NumericConstants2 instance = new NumericConstants2();
        INSTANCE = instance;
    }
}
