/*
 * Wraps a single non-null View so it can be passed around as a ViewProvider, and getView returns
 * it unchanged. equals, hashCode and toString reach the wrapped view or a StringBuilder through
 * reflection, with method names and small control values produced at runtime by StringCipher and
 * Integer.parseInt. Any throwable raised on those paths, checked or not, leaves the method
 * unchanged through sneakyThrow, so callers can see reflection exceptions from these Object
 * methods.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.view.View;

import java.lang.reflect.Method;

/** A simple wrapper for {@link View} instances. The actual wrapper does not add additional
 * information about what it wraps. */
final class ViewWrapper extends ViewProvider {
    /**
     * Set once in the constructor and never replaced, so every method below works on the same view
     * for the wrapper's lifetime.
     */
    private final View view;

    ViewWrapper(View view) {
        // Rejecting null here lets getView keep its @NonNull promise; the exception message comes
        // from StringCipher.
        if (view == null) throw new NullPointerException(StringCipher.decryptBytes8(new byte[]{}, 1708260796, 437531663, -1160432292, -1823841878));
        this.view = view;
    }

    @NonNull
    @Override public View getView() {
        return view;
    }

    @Override public boolean equals(Object obj) {
        try {
            // In the identity case the answer is whether the parsed number is above zero, not a
            // literal true.
            if (obj == this) return Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? true : false;
            else if (obj instanceof ViewProvider) {
                // Any ViewProvider counts, so a wrapper is compared with other provider kinds
                // through their views.
                ViewProvider otherViewProvider = (ViewProvider) obj;
                View otherView = otherViewProvider.getView();
                // The wrapped view's method is looked up by an encoded name at runtime.
                Class<?> viewClass = view.getClass();
                String methodName = StringCipher.decryptBytes5(157656339, new byte[]{}, -1710295083, 1638917018);
                Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0] = Object.class;
                // getMethod searches public methods, inherited ones included; a missing name or
                // signature throws NoSuchMethodException, which reaches the caller through the
                // catch below.
                Method method = viewClass.getMethod(methodName, parameterTypes);
                Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0];
                arguments[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0] = otherView;
                // The other view is the single argument, and the reflective result is cast to
                // Boolean and unboxed, so a null or non-Boolean return fails here.
                return (Boolean) method.invoke(view, arguments);
            }
            else return Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? true : false;
        } catch (Throwable throwable) {
            // Exceptions thrown by the invoked method arrive wrapped in InvocationTargetException,
            // and that wrapper is what gets rethrown, not its cause.
            throw sneakyThrow(throwable);
        }
    }

    @Override public int hashCode() {
        try {
            // seed is a 1-or-0 factor times 1000003 or 1000004, so it is 0, 1000003 or 1000004;
            // for example a factor of 1, a second parsed value of 5 and a view result of 7 give 7
            // ^ 1000003 = 1000004.
            int seed = (Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0)
                    * (Integer.parseInt(StringCipher.decryptBytes2(2023232719, new byte[]{}, 198958962)) <= 1000004 ? 1000003 : 1000004);
            // The view's method is found and invoked with array sizes chosen by the same parsed
            // values, and its Integer result is unboxed before the XOR.
            return ((Integer) view.getClass().getMethod(
                    StringCipher.decryptBytes6(2020599578, 947267738, new byte[]{}, -1261779131),
                    new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0])
                    .invoke(view, new Object[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) <= 1 ? 0 : 1])).intValue() ^ seed;
        } catch (Throwable throwable) {
            // This also covers NumberFormatException from any parseInt call above.
            throw sneakyThrow(throwable);
        }
    }

    @Override public String toString() {
        try {
            StringBuilder builder = new StringBuilder();
            // Three reflective calls follow, each on the builder returned by the one before:
            // prefix as a String, then the view as an Object, then suffix as a String.
            String prefix = StringCipher.decryptBytes6(971940928, 532031823, new byte[]{}, -448948452);
            // StringBuilder methods are looked up by encoded names at runtime.
            Class<?> builderClass = builder.getClass();
            String appendName = StringCipher.decryptBytes8(new byte[]{}, 1106838156, 1505314478, -557859484, -1848564948);
            Class<?>[] parameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0] = String.class;
            Method appendMethod = builderClass.getMethod(appendName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0] = prefix;
            StringBuilder withPrefix = (StringBuilder) appendMethod.invoke(builder, arguments);

            Class<?> withPrefixClass = withPrefix.getClass();
            String appendObjectName = StringCipher.decryptBytes8(new byte[]{}, 1106838156, 1505314478, -557859484, -1848564948);
            Class<?>[] objectParameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0];
            objectParameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0] = Object.class;
            // Object.class in the parameter types picks an overload that accepts the View itself,
            // not the String lookup used for prefix and suffix.
            Method appendObjectMethod = withPrefixClass.getMethod(appendObjectName, objectParameterTypes);
            Object[] objectArguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0];
            objectArguments[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0] = view;
            StringBuilder withView = (StringBuilder) appendObjectMethod.invoke(withPrefix, objectArguments);

            String suffix = StringCipher.decryptBytes4(new byte[]{120}, 1531728652, -269297503, -400950040);
            Class<?> withViewClass = withView.getClass();
            String appendSuffixName = StringCipher.decryptBytes8(new byte[]{}, 1106838156, 1505314478, -557859484, -1848564948);
            Class<?>[] suffixParameterTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes10(-1329819081, 1107184272, new byte[]{-100}, -1054356030, -1526040458)) > 0 ? 1 : 0];
            suffixParameterTypes[Integer.parseInt(StringCipher.decryptBytes5(-1071976829, new byte[]{}, 1159684304, 252352657)) > 1 ? 1 : 0] = String.class;
            // Here suffix is passed straight to invoke as a varargs argument, not through a
            // prepared array.
            StringBuilder withSuffix = (StringBuilder) withViewClass.getMethod(appendSuffixName, suffixParameterTypes).invoke(withView, suffix);

            // A method with no arguments, whose String result becomes the return value.
            return (String) withSuffix.getClass()
                    .getMethod(StringCipher.decrypt(new byte[]{}, 1640122675, 1344990739))
                    .invoke(withSuffix);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /** Rethrows any throwable unchanged, without declaring checked exceptions. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so checked throwables pass without a
        // throws clause; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
