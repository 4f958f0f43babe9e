/*
 * Immutable record of one layout change on an Android View: the view plus its new and previous
 * left, top, right and bottom edges, all fixed at construction. equals, hashCode and toString each
 * combine the view with all eight coordinates. They reach the view's methods and the StringBuilder
 * through reflection, with method names, separators and several small constants decoded at runtime
 * by StringCipher. Any exception raised along the way, checked or not, is passed out unchanged
 * through rethrow$.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import java.lang.reflect.Method;

final class ViewLayoutChangeEvent2 extends ViewLayoutChangeEvent {
    /**
     * Never null; the constructor rejects a null view before any field is set.
     */
    private final View view;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;
    /**
     * Previous bounds are kept alongside the new ones, so equality, hashing and the text form
     * cover both sets.
     */
    private final int oldLeft;
    private final int oldTop;
    private final int oldRight;
    private final int oldBottom;

    ViewLayoutChangeEvent2(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (view == null) {
            // Throws before any field is assigned, so a half-built event never exists; the message
            // is decoded at runtime.
            throw new NullPointerException(StringCipher.decryptBytes6(-978685664, 1932797428, new byte[]{}, 65189083));
        } else {
            this.view = view;
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.oldLeft = oldLeft;
            this.oldTop = oldTop;
            this.oldRight = oldRight;
            this.oldBottom = oldBottom;
        }
    }

    @Override
    @NonNull
    public View getView() {
        return this.view;
    }

    @Override
    public int getLeft() {
        return this.left;
    }

    @Override
    public int getTop() {
        return this.top;
    }

    @Override
    public int getRight() {
        return this.right;
    }

    @Override
    public int getBottom() {
        return this.bottom;
    }

    @Override
    public int getOldLeft() {
        return this.oldLeft;
    }

    @Override
    public int getOldTop() {
        return this.oldTop;
    }

    @Override
    public int getOldRight() {
        return this.oldRight;
    }

    @Override
    public int getOldBottom() {
        return this.oldBottom;
    }

    @Override
    public boolean equals(Object other) {
        try {
            boolean result;
            // Identity short-circuit. The returned boolean is computed by comparing a decoded
            // number with zero rather than written as a literal.
            if (other == this) {
                result = Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0;
                return result;
            }

            // Any ViewLayoutChangeEvent qualifies, not only this subclass, so the comparison
            // relies only on the getters; null fails this instanceof test.
            if (!(other instanceof ViewLayoutChangeEvent)) {
                result = Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1;
                return result;
            }

            ViewLayoutChangeEvent event = (ViewLayoutChangeEvent) other;
            View otherView = event.getView();

            // Looks up a one-parameter method taking Object on the view's runtime class, named by
            // a decoded string, and invokes it on this.view with the other event's view.
            Class viewClass = view.getClass();
            String methodName = StringCipher.decryptBytes5(490313489, new byte[]{}, -761883407, 558647427);
            // As in every reflective call here, the parsed array length and index must come out as
            // 1 and 0. Length 0 or index 1 throws ArrayIndexOutOfBoundsException, which reaches
            // the caller through rethrow$.
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0] = Object.class;
            Method method = viewClass.getMethod(methodName, paramTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0];
            invokeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0] = otherView;
            // The view result is checked first, then the eight coordinates are compared with && in
            // declaration order, so the first mismatch ends the chain. Both outcomes are again
            // computed from decoded numbers.
            result = ((Boolean) method.invoke(this.view, invokeArgs)).booleanValue() && this.left == event.getLeft() && this.top == event.getTop() && this.right == event.getRight() && this.bottom == event.getBottom() && this.oldLeft == event.getOldLeft() && this.oldTop == event.getOldTop() && this.oldRight == event.getOldRight() && this.oldBottom == event.getOldBottom() ? Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 : Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1;
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int hashCode() {
        try {
            // The starting value is the product of two choices made on decoded numbers: a factor
            // of 1 or 0, and a multiplier of 1000003 or 1000002. The seed is therefore 0, 1000002
            // or 1000003.
            int seed = (Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0)
                    * (Integer.parseInt(StringCipher.decryptBytes3(-1955413502, 1905238058, new byte[]{})) > 1000002 ? 1000003 : 1000002);
            // Looks up a method named by a decoded string on the view's runtime class and invokes
            // it on the view. Its result must be an Integer, or the cast below throws
            // ClassCastException.
            Class viewClass = this.view.getClass();
            String methodName = StringCipher.decryptBytes10(816232310, 1491104357, new byte[]{}, 587310039, 325151069);
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0];
            Method method = viewClass.getMethod(methodName, paramTypes);
            // This size uses the opposite test on the same decoded number, so it comes out equal
            // to the parameter array's length above; the two must match for invoke to accept the
            // arguments.
            Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) <= 1 ? 0 : 1];
            Object viewHash = method.invoke(this.view, invokeArgs);
            // Each step multiplies the running value and XORs in the next field, in this order:
            // view hash, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom. Int
            // overflow wraps silently, and reordering the fields changes every hash. Example with
            // every multiplier at 1000003, view hash 0, seed 0 and left 1: (0 ^ 0) * 1000003 ^ 1 =
            // 1, then the next step gives 1 * 1000003 ^ top.
            return ((((((((((Integer) viewHash).intValue() ^ seed)
                    * (Integer.parseInt(StringCipher.decryptBytes3(-1955413502, 1905238058, new byte[]{})) > 1000004 ? 1000004 : 1000003) ^ this.left)
                    * (Integer.parseInt(StringCipher.decryptBytes3(-1955413502, 1905238058, new byte[]{})) > 1000002 ? 1000003 : 1000002) ^ this.top)
                    * (Integer.parseInt(StringCipher.decryptBytes3(-1955413502, 1905238058, new byte[]{})) > 1000002 ? 1000003 : 1000002) ^ this.right)
                    * (Integer.parseInt(StringCipher.decryptBytes3(-1955413502, 1905238058, new byte[]{})) > 1000002 ? 1000003 : 1000002) ^ this.bottom)
                    * (Integer.parseInt(StringCipher.decryptBytes3(-1955413502, 1905238058, new byte[]{})) <= 1000004 ? 1000003 : 1000004) ^ this.oldLeft)
                    * (Integer.parseInt(StringCipher.decryptBytes3(-1955413502, 1905238058, new byte[]{})) > 1000002 ? 1000003 : 1000002) ^ this.oldTop)
                    * 1000003 ^ this.oldRight) * 1000003 ^ this.oldBottom;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String toString() {
        try {
            // Builds the text with reflective calls to a method named by a decoded string. Each
            // call returns the builder, and the result is reassigned so the chain continues on the
            // returned object.
            StringBuilder builder = new StringBuilder();
            String part = StringCipher.decryptBytes12(-257135936, 1768573660, 1116862832, -78992329, new byte[]{});
            Class builderClass = builder.getClass();
            String methodName = StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{});
            Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0];
            // String is the parameter type for text pieces, Object for the view and int for the
            // coordinates, so getMethod picks the matching overload for each piece.
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, paramTypes);
            Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0];
            invokeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0] = part;
            builder = (StringBuilder) method.invoke(builder, invokeArgs);

            builderClass = builder.getClass();
            methodName = StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{});
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0] = Object.class;
            method = builderClass.getMethod(methodName, paramTypes);
            invokeArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0];
            invokeArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0] = this.view;
            builder = (StringBuilder) method.invoke(builder, invokeArgs);

            part = StringCipher.decryptBytes11(1959657205, 1062944841, -1749997925, new byte[]{}, -651303262);
            builderClass = builder.getClass();
            methodName = StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{});
            paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-892985216, -491415091, 2081747022, new byte[]{}, -1475396959)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{-68}, -1058802577, 2013173881)) > 1 ? 1 : 0] = String.class;
            // Passes part directly as a varargs argument instead of a prepared array; invoke wraps
            // it into a one-element array.
            builder = (StringBuilder) builderClass.getMethod(methodName, paramTypes).invoke(builder, part);

            // The remaining pieces alternate one coordinate and a decoded separator string, in the
            // same field order as hashCode, and end with a decoded closing string.
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.left);
            part = StringCipher.decryptBytes11(898444883, -1724441419, 1692239572, new byte[]{}, -846946221);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.top);
            part = StringCipher.decryptBytes9(-885337863, new byte[]{}, -1383690248, -895398474, 456294317);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.right);
            part = StringCipher.decryptBytes10(-535770279, 1651232677, new byte[]{}, 1299375327, -1060597401);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.bottom);
            part = StringCipher.decryptBytes11(-944037703, -110607957, -1477126603, new byte[]{}, -1193966296);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.oldLeft);
            part = StringCipher.decryptBytes4(new byte[]{}, -1850145806, -1283670139, -1894862525);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.oldTop);
            part = StringCipher.decryptBytes10(142854764, 405804767, new byte[]{}, -1673179678, 2022661336);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.oldRight);
            part = StringCipher.decryptBytes3(-209651430, 229396509, new byte[]{});
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), int.class).invoke(builder, this.oldBottom);
            part = StringCipher.decryptBytes1(new byte[]{-110}, 1109038983, -1491822408);
            builder = (StringBuilder) builder.getClass().getMethod(StringCipher.decryptBytes12(312883798, 681644524, -1536877750, -283927131, new byte[]{}), String.class).invoke(builder, part);
            // Final no-argument reflective call on the builder; its result is cast to String, so
            // it must return one.
            return (String) builder.getClass().getMethod(StringCipher.decryptBytes3(608087777, -285290529, new byte[]{})).invoke(builder);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it was
        // thrown. The RuntimeException return type lets each caller end with throw rethrow$(...).
        throw (T) thrown;
    }
}
