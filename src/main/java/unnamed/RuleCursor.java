/*
 * Keeps an ordered list of EventTriggers together with the FetchConfig and optional tag it was
 * built with, and hands the items out one at a time. addRule passes an item to a list method
 * resolved by decoded name and discards its Boolean result. count and next both call another
 * decoded method for the bound, and next advances a position that is never reset, returning null
 * once the position reaches that bound. Every list call is reflective, so each one can throw the
 * reflection exceptions it declares.
 */
package unnamed;

import android.support.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class RuleCursor {

    private FetchConfig source;
    @Nullable
    private String tag;
    /**
     * Index of the next item for next(); it starts at 0, only moves forward and is never reset, so
     * a cursor is read through once.
     */
    private int position = 0;
    private List<EventTriggers> items = new ArrayList();

    public RuleCursor(FetchConfig source, @Nullable String tag) {
        this.source = source;
        this.tag = tag;
    }

    @Nullable
    public String getTag() {
        return tag;
    }

    /**
     * The parameter and argument arrays are sized, and their slots chosen, by comparisons on
     * integers parsed from decoded strings, matching the pattern used throughout this class.
     */
    public void addRule(EventTriggers rule) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        List<EventTriggers> items = this.items;
        Class listClass = items.getClass();
        String methodName = StringCipher.decryptBytes7(1434388426, -1279334615, 361828339, new byte[]{  });
        Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1543829376, -74808860,
                new byte[]{24}, 436051165, -351511178)) > 0 ? 1 : 0];
        parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(490427701, new byte[]{-82},
                -31584954)) > 1 ? 1 : 0] = Object.class;
        Method method = listClass.getMethod(methodName, parameterTypes);
        Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1543829376, -74808860,
                new byte[]{24}, 436051165, -351511178)) > 0 ? 1 : 0];
        arguments[Integer.parseInt(StringCipher.decryptBytes2(490427701, new byte[]{-82},
                -31584954)) <= 1 ? 0 : 1] = rule;
        ((Boolean) method.invoke(items, arguments)).booleanValue();
    }

    public FetchConfig getSource() {
        return this.source;
    }

    /**
     * Invokes on items the same decoded method that next() compares position against, with the
     * result unboxed from Integer.
     */
    public int count() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        List<EventTriggers> items = this.items;
        return (Integer) items.getClass()
                .getMethod(StringCipher.decryptBytes5(-217825311, new byte[]{  }, 1206758935, -427896612),
                        new Class[Integer.parseInt(StringCipher.decryptBytes2(490427701, new byte[]{-82},
                                -31584954)) > 1 ? 1 : 0])
                .invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes2(490427701,
                        new byte[]{-82}, -31584954)) <= 1 ? 0 : 1]);
    }

    /**
     * When position is below the bound, next() advances position by the parsed step and fetches
     * the item at the position it had before. For example, with position 0 and a step of 1, the
     * cursor moves to 1 and returns index 0. Otherwise it returns null without moving.
     */
    public EventTriggers next() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException{
        int position = this.position;
        List<EventTriggers> items = this.items;
        Class listClass = items.getClass();
        String sizeMethodName = StringCipher.decryptBytes5(-217825311, new byte[]{  }, 1206758935, -427896612);
        if(position < ((Integer) listClass.getMethod(sizeMethodName,
                new Class[Integer.parseInt(StringCipher.decryptBytes2(490427701, new byte[]{-82},
                        -31584954)) > 1 ? 1 : 0])
                .invoke(items, new Object[Integer.parseInt(StringCipher.decryptBytes2(490427701,
                        new byte[]{-82}, -31584954)) > 1 ? 1 : 0]))
                .intValue()) {
            this.position += Integer.parseInt(StringCipher.decryptBytes10(1543829376, -74808860, new byte[]{24},
                    436051165, -351511178)) > 0 ? 1 : 0;
            List<EventTriggers> currentItems = this.items;
            // Subtracting the same step from the advanced position gives back the position before
            // the increment.
            int index = this.position - (Integer.parseInt(StringCipher.decryptBytes10(1543829376, -74808860,
                    new byte[]{24}, 436051165, -351511178)) > 0 ? 1 : 0);
            Class currentClass = currentItems.getClass();
            String getMethodName = StringCipher.decryptBytes11(855012728, 1856679739, -1121040755,
                    new byte[]{  }, -1185850329);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes10(1543829376,
                    -74808860, new byte[]{24}, 436051165, -351511178)) > 0 ? 1 : 0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes2(490427701, new byte[]{-82},
                    -31584954)) > 1 ? 1 : 0] = int.class;
            // The lookup takes an int parameter, and the fetched item is cast to EventTriggers.
            Method method = currentClass.getMethod(getMethodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes10(1543829376,
                    -74808860, new byte[]{24}, 436051165, -351511178)) > 0 ? 1 : 0];
            arguments[Integer.parseInt(StringCipher.decryptBytes2(490427701, new byte[]{-82},
                    -31584954)) <= 1 ? 0 : 1] = index;
            return (EventTriggers) (Object) method.invoke(currentItems, arguments);
        } else {
            // Reached once position is at or past the bound; callers must handle null as the end
            // of the items.
            return null;
        }
    }
}
