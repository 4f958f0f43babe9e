/*
 * An immutable, serializable width and height pair with several predefined constants, three of
 * which use width -1. findPredefined maps a size back to one of these constant instances. equals
 * and hashCode both depend on width and height.
 */
package unnamed;

import java.io.Serializable;

public class SizeSpec implements Serializable { // NOPMD

    @Deprecated
    public static final SizeSpec BANNER_320X50 = new SizeSpec(320, 50);

    public static final SizeSpec ZERO = new SizeSpec(0, 0);
    public static final SizeSpec FLUID_50 = new SizeSpec(-1, 50);
    public static final SizeSpec FLUID_90 = new SizeSpec(-1, 90);
    public static final SizeSpec FLUID_250 = new SizeSpec(-1, 250);

    private final int width;
    private final int height;

    /**
     * Returns the predefined spec with the given size, or null if there is none.
     */
    public static SizeSpec findPredefined(int width, int height) {
        SizeSpec sizeSpec = null;

        // The predefined sizes are all different, so at most one branch can match. For example,
        // (-1, 90) returns FLUID_90 and (300, 50) returns null.
        if ((ZERO.height == height) && (ZERO.width == width)) {
            sizeSpec = ZERO;
        } else if ((BANNER_320X50.height == height) && (BANNER_320X50.width == width)) {
            sizeSpec = BANNER_320X50;
        } else if ((FLUID_50.height == height) && (FLUID_50.width == width)) {
            sizeSpec = FLUID_50;
        } else if ((FLUID_90.height == height) && (FLUID_90.width == width)) {
            sizeSpec = FLUID_90;
        } else if ((FLUID_250.height == height) && (FLUID_250.width == width)) {
            sizeSpec = FLUID_250;
        }

        return sizeSpec;
    }

    /**
     * Any int is accepted for either dimension, including zero and negatives.
     */
    public SizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        try {
            if (this == o) {
                // Same reference: the result is an int parsed from aael.aafg and compared against
                // 0.
                return Integer.parseInt(aael.aafg(-126563215, new byte[]{}, 398881202, -1560095998, -400939239)) > 0;
            }
            // For a non-null o, a method named by aael.aafg is invoked reflectively on both
            // objects, and the two results are compared by reference.
            if ((o == null) || (getClass()
                    .getMethod(aael.aafg(-42046606, new byte[]{}, -964120967, -1713587313, 1935028514),
                            new Class[Integer.parseInt(aael.aaey(new byte[]{-120}, 773276916, -550919309)) > 1 ? 1 : 0])
                    .invoke(this,
                            new Object[Integer.parseInt(aael.aaey(new byte[]{-120}, 773276916, -550919309)) > 1 ? 1 : 0])
                    != o.getClass()
                    .getMethod(aael.aafg(-42046606, new byte[]{}, -964120967, -1713587313, 1935028514),
                            new Class[Integer.parseInt(aael.aaey(new byte[]{-120}, 773276916, -550919309)) > 1 ? 1 : 0])
                    .invoke(o,
                            new Object[Integer.parseInt(aael.aaey(new byte[]{-120}, 773276916, -550919309)) > 1 ? 1 : 0]))) {
                return Integer.parseInt(aael.aaey(new byte[]{-120}, 773276916, -550919309)) > 1;
            }

            // Relies on the check above, since any object that reaches this line is cast without
            // an instanceof test.
            SizeSpec sizeSpec = (SizeSpec) o;

            if (width != sizeSpec.width) {
                return Integer.parseInt(aael.aaey(new byte[]{-120}, 773276916, -550919309)) > 1;
            }
            return (height == sizeSpec.height)
                    ? Integer.parseInt(aael.aafg(-126563215, new byte[]{}, 398881202, -1560095998, -400939239)) > 0
                    : Integer.parseInt(aael.aaey(new byte[]{-120}, 773276916, -550919309)) > 1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int hashCode() {
        // For example, (320, 50) gives 31*320+50 = 9970 and (-1, 90) gives -31+90 = 59. Large
        // values simply wrap in int arithmetic.
        int result = width;
        result = (31 * result) + height;

        return result;
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Throws the given throwable as is, so checked exceptions are not wrapped.
        throw (T) thrown;
    }
}
