/*
 * Implements Checkable by handing isChecked, setChecked and toggle to one child view and calling
 * that child's methods through reflection, with method names returned by aael calls. Each method
 * picks child index 1 or 0 depending on whether an int parsed from aael.aafj is greater than 1, so
 * all three methods target the same child. The layout keeps no checked state of its own: the state
 * lives in the child, and when the child is not Checkable the calls do nothing or return a
 * computed default. Any throwable raised along the way goes through rethrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;

import java.lang.reflect.Method;

/**
 * Layout that forwards the {@link Checkable} calls to one of its children through reflection.
 */
public class CheckableLayout extends GravityLayout implements Checkable {

    public CheckableLayout(final Context context) {
        super(context);
    }

    @Override
    public boolean isChecked() {
        try {
            // The index comes from parsing the aael.aafj string and testing whether it is greater
            // than 1. If no child exists at that index, the null result fails the instanceof check
            // below.
            final View childAt = this.getChildAt(Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743,
                    -494394550, new byte[]{-122})) > 1 ? 1 : 0);
            if (childAt instanceof Checkable) {
                // The method name comes from aael.aafd, and the parameter and argument arrays have
                // length 0 or 1 by the same parsed test. The invoke result is cast to Boolean and
                // unboxed.
                return (Boolean) ((Checkable) childAt).getClass()
                        .getMethod(aael.aafd(-1499101076, -1812164386, new byte[]{}, 461054624),
                                new Class[Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743, -494394550,
                                        new byte[]{-122})) > 1 ? 1 : 0])
                        .invoke(((Checkable) childAt),
                                new Object[Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743, -494394550,
                                        new byte[]{-122})) <= 1 ? 0 : 1]);
            }
            // Returned when the chosen child is not Checkable; the value comes from the same
            // parsed comparison.
            return Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743, -494394550, new byte[]{-122})) > 1;
        } catch (Throwable thrown) {
            // This catch also receives NumberFormatException from parsing, NoSuchMethodException
            // from the lookup, and InvocationTargetException wrapping the child's own exception,
            // which is rethrown still wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public void setChecked(final boolean checked) {
        try {
            final View childAt = this.getChildAt(Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743,
                    -494394550, new byte[]{-122})) > 1 ? 1 : 0);
            if (childAt instanceof Checkable) {
                final Class<?> childClass = ((Checkable) childAt).getClass();
                final String methodName = aael.aafb(new byte[]{}, 839274265, -1860713960, -482136063);
                // The array length is set by aael.aafi, while the slot written below is indexed by
                // aael.aafj. The two values must agree, otherwise the store throws
                // ArrayIndexOutOfBoundsException.
                final Class<?>[] parameterTypes = new Class[Integer.parseInt(aael.aafi(-922756050, 1959616469,
                        -1527510811, new byte[]{-65}, -1000743849)) > 0 ? 1 : 0];
                parameterTypes[Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743, -494394550,
                        new byte[]{-122})) > 1 ? 1 : 0] = boolean.class;
                final Method method = childClass.getMethod(methodName, parameterTypes);
                final Object[] arguments = new Object[Integer.parseInt(aael.aafi(-922756050, 1959616469,
                        -1527510811, new byte[]{-65}, -1000743849)) > 0 ? 1 : 0];
                // The checked value is boxed into the argument slot that matches the boolean.class
                // parameter slot.
                arguments[Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743, -494394550,
                        new byte[]{-122})) <= 1 ? 0 : 1] = checked;
                method.invoke(((Checkable) childAt), arguments);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void toggle() {
        try {
            final View childAt = this.getChildAt(Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743,
                    -494394550, new byte[]{-122})) > 1 ? 1 : 0);
            if (childAt instanceof Checkable) {
                ((Checkable) childAt).getClass()
                        .getMethod(aael.aafd(-783561381, -1841321143, new byte[]{}, -1385433806),
                                new Class[Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743, -494394550,
                                        new byte[]{-122})) > 1 ? 1 : 0])
                        .invoke(((Checkable) childAt),
                                new Object[Integer.parseInt(aael.aafj(-56512612, 1708517867, 841313743, -494394550,
                                        new byte[]{-122})) <= 1 ? 0 : 1]);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T does nothing at runtime, so the original throwable
        // escapes unchanged even if it is a checked exception. The RuntimeException return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
