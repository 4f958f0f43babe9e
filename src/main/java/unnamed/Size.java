/*
 * An immutable width and height pair with integer arithmetic for scaling, swapping, and fitting
 * one aspect ratio inside or around another. Every such operation returns a new instance, so no
 * state is shared between objects. Ordering is by area, and the hash mixes both fields. The
 * boolean outcomes of equals, fitsWithin and the tie branches of compareTo pass through integers
 * parsed from decoded strings, and equals and toString reach their methods by reflection.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.lang.reflect.Method;

public class Size implements Comparable<Size> {
    /**
     * Public and final, so callers read the fields directly and a Size never changes after
     * construction.
     */
    public final int width, height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean equals(Object o) {
        try {
            // The identity case returns a boolean taken from comparing a parsed value with zero,
            // not a literal.
            if (this == o)
                return (Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? true : false);
            // The Class objects of both sides come from a method looked up by a decoded name and
            // invoked reflectively. The argument arrays have length 0 or 1, picked by a parsed
            // value. A null argument skips straight to the final return.
            if (o != null && (Class) getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1588714784, 491274254), new Class[(Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0)]).invoke(this, new Object[(Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0)])
                    == (Class) o.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 1588714784, 491274254), new Class[(Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0)]).invoke(o, new Object[(Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0)])) {
                // The cast is reached only after the class check has passed.
                Size size = (Size) o;
                // Matching fields select one parsed comparison and differing fields select
                // another.
                return width == size.width && height == size.height
                        ? Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0
                        : Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1;
            }
            return Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1;
        } catch (Throwable th) {
            // Checked exceptions from reflection escape unwrapped through rethrow$.
            throw rethrow$(th);
        }
    }

    @Override
    public int hashCode() {
        // Computed as 31 * width + height, so 4x3 gives 127. Overflow wraps silently.
        return (width * 31) + height;
    }

    /**
     * @return a new size with width and height swapped
     */
    public Size transpose() {
        return new Size(height, width);
    }

    /**
     * Returns a new size which scales this size by a certain factor.
     *
     * @param numerator   the numerator of the scale factor
     * @param denominator the denominator of the scale factor
     * @return a new size scaled by the given parameters
     */
    public Size scale(int numerator, int denominator) {
        // Each dimension is multiplied before it is divided, which keeps precision, and the result
        // truncates toward zero. For example, 1920x1080 scaled by 2/3 gives 1280x720. A zero
        // denominator throws ArithmeticException, and large products can overflow int.
        return new Size((width * numerator) / denominator, (height * numerator) / denominator);
    }

    /**
     * Returns the largest size which fits inside the given size while maintaining the
     * same aspect ratio as this size.
     */
    public Size fitInside(Size size) {
        // Cross-multiplying compares the two aspect ratios without division. For example, 1600x900
        // inside 1000x1000: 1,600,000 >= 900,000, so the width pins to 1000 and the height becomes
        // 900*1000/1600 = 562. A zero width fails here.
        if (width * size.height >= size.width * height) {
            return new Size(size.width, (height * size.width) / width);
        } else {
            // The target height is pinned instead. A zero height throws on the division.
            return new Size((width * size.height) / height, size.height);
        }
    }

    /**
     * Returns the smallest size which this size fits into while maintaining the same aspect
     * ratio as this size.
     */
    public Size fitOutside(Size size) {
        // This is the reverse comparison of fitInside. For 1600x900 around 1000x1000, 1,600,000 <=
        // 900,000 is false, so the else branch gives 1600*1000/900 = 1777 by 1000.
        if (width * size.height <= size.width * height) {
            return new Size(size.width, (height * size.width) / width);
        } else {
            return new Size((width * size.height) / height, size.height);
        }
    }

    /**
     * Returns whether this size fits into the given size.
     */
    public boolean fitsWithin(Size size) {
        // Both dimensions must be no larger than the target's. The true and false results each
        // come from a parsed comparison.
        return width <= size.width && height <= size.height ? (Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? true : false) : Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1;
    }

    @Override
    public int compareTo(@NonNull Size size) {
        // Areas can overflow for large sizes. Shapes with equal area, such as 2x8 and 4x4, land in
        // the same middle branch even though equals compares the fields.
        int area = height * width;
        int otherArea = size.height * size.width;
        return otherArea >= area ? (otherArea > area ? (Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -635566304, -2144475489, -1506488629, 1997803342)) <= 0 ? -1 : 0) : (Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0)) : (Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text is built through StringBuilder methods found by decoded names: an int-taking
        // method gets the width, a String-taking one gets a decoded separator, an int-taking one
        // gets the height, and a no-argument method's result is cast to String. Array lengths and
        // indexes come from parsed values.
        try {
            StringBuilder builder = new StringBuilder();
            Class[] widthTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? 1 : 0];
            widthTypes[Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0] = int.class;
            Method widthMethod = builder.getClass().getMethod(StringCipher.decryptBytes10(-42903347, 990460149, new byte[]{}, -276806687, 1340559642), widthTypes);
            Object[] widthArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? 1 : 0];
            widthArgs[Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0] = width;
            StringBuilder withWidth = (StringBuilder) widthMethod.invoke(builder, widthArgs);
            // The separator text is decoded on every call.
            String separator = StringCipher.decryptBytes2(257050639, new byte[]{100}, -1117291638);
            Class[] separatorTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? 1 : 0];
            separatorTypes[Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0] = String.class;
            Method separatorMethod = withWidth.getClass().getMethod(StringCipher.decryptBytes10(-42903347, 990460149, new byte[]{}, -276806687, 1340559642), separatorTypes);
            Object[] separatorArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? 1 : 0];
            separatorArgs[Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0] = separator;
            StringBuilder withSeparator = (StringBuilder) separatorMethod.invoke(withWidth, separatorArgs);
            Class[] heightTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1605653964, 48336289, new byte[]{1})) > 0 ? 1 : 0];
            heightTypes[Integer.parseInt(StringCipher.decryptBytes2(-1679384367, new byte[]{-91}, -372665922)) > 1 ? 1 : 0] = int.class;
            // The height is passed directly as a varargs argument rather than through a prepared
            // array.
            StringBuilder withHeight = (StringBuilder) withSeparator.getClass().getMethod(StringCipher.decryptBytes10(-42903347, 990460149, new byte[]{}, -276806687, 1340559642), heightTypes).invoke(withSeparator, height);
            return (String) withHeight.getClass().getMethod(StringCipher.decryptBytes1(new byte[]{}, 588531006, -676243850)).invoke(withHeight);
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * T is inferred unchecked, so the compiler treats the throw as unchecked. The declared return
     * never happens, and it exists only so that callers can write throw rethrow$(th) for flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
