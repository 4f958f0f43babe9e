/*
 * A Setting subclass holding six String fields, an int and a list of Item, with getters and
 * setters. Each String setter passes its argument to TextChecks.isValid and, when that returns
 * true, stores a decoded constant instead. addItem and toString do their list and StringBuilder
 * work through methods found by decoded names via reflection, so a wrong name fails only at run
 * time, with NoSuchMethodException. toString passes any failure on through sneakyThrow, unwrapped
 * and undeclared.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class SettingsBean extends Setting {
    private static final long serialVersionUID = 1L;

    /**
     * Uses SettingsBean.class rather than getClass(), so even a subclass instance writes this
     * class's simple name first in toString.
     */
    private final String tag = SettingsBean.class.getSimpleName();
    private String first;
    private String second;
    private String third;
    private String fourth;
    private String fifth;
    private String sixth;
    private int number;
    /**
     * Starts as an empty list so addItem and toString work on a new bean; if setItems stores null,
     * addItem fails with NullPointerException at items.getClass(), and toString rethrows the same
     * exception through sneakyThrow.
     */
    private ArrayList<Item> items = new ArrayList<>();

    public String getFirst() {
        return first;
    }

    /**
     * When TextChecks.isValid returns true, the argument is dropped and a decoded constant is
     * stored; otherwise the argument is stored as given. That constant is also parsed as an
     * integer in addItem and toString to pick array slots.
     */
    public void setFirst(String first) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(TextChecks.isValid(first))
            first = StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7});
        this.first = first;
    }

    public String getSecond() {
        return second;
    }

    /**
     * Same rule as setFirst: a true result from TextChecks.isValid swaps the argument for the
     * shared decoded constant.
     */
    public void setSecond(String second) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(TextChecks.isValid(second))
            second = StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7});
        this.second = second;
    }

    public String getThird() {
        return third;
    }

    /**
     * Same rule as setFirst applies to third.
     */
    public void setThird(String third) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(TextChecks.isValid(third))
            third = StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7});
        this.third = third;
    }

    public String getFourth() {
        return fourth;
    }

    /**
     * Same rule as setFirst applies to fourth.
     */
    public void setFourth(String fourth) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(TextChecks.isValid(fourth))
            fourth = StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7});
        this.fourth = fourth;
    }

    public String getFifth() {
        return fifth;
    }

    /**
     * Same rule as setFirst applies to fifth.
     */
    public void setFifth(String fifth) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(TextChecks.isValid(fifth))
            fifth = StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7});
        this.fifth = fifth;
    }

    public String getSixth() {
        return sixth;
    }

    /**
     * Same rule as setFirst applies to sixth.
     */
    public void setSixth(String sixth) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if(TextChecks.isValid(sixth))
            sixth = StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7});
        this.sixth = sixth;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Returns the live list, not a copy, so a caller's changes show in the count toString writes.
     */
    public ArrayList<Item> getItems() {
        return items;
    }

    /**
     * Keeps the caller's list reference, so later changes by the caller show through this bean.
     */
    public void setItems(ArrayList<Item> items) {
        this.items = items;
    }
    /**
     * Adds item by invoking a public method of the list's runtime class whose name is a decoded
     * string; the parameter and argument arrays are built below, and the Boolean result is unboxed
     * and dropped.
     */
    public void addItem(Item item) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        ArrayList<Item> items = this.items;
        // the list method is looked up and called by reflection
        Class listClass = items.getClass();
        String methodName = StringCipher.decryptBytes3(-91729728, 426432145, new byte[]{});
        // The array has length 1 when the first decoded number is positive, else 0; at length 0
        // the store on the next line throws ArrayIndexOutOfBoundsException.
        Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -495565005, -2113731039)) > 0 ? 1 : 0];
        // The slot is 1 when the second decoded number is above 1, else 0; only slot 0 fits a
        // one-element array, so that number must be at most 1.
        types[Integer.parseInt(StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7})) > 1 ? 1 : 0] = Object.class;
        // getMethod searches the public methods of the runtime class and its supertypes;
        // NoSuchMethodException leaves through addItem's throws clause.
        Method method = listClass.getMethod(methodName, types);
        Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -495565005, -2113731039)) > 0 ? 1 : 0];
        // Written with <= where the types line uses >, yet it picks the same slot: 0 when the
        // number is at most 1, so item lines up with the Object parameter.
        args[Integer.parseInt(StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7})) <= 1 ? 0 : 1] = item;
        ((Boolean) method.invoke(items, args)).booleanValue();
    }

    @Override
    public String toString() {
        try {
            // each builder method is looked up and called by reflection
            StringBuilder builder = new StringBuilder();
            String tag = this.tag;
            Class builderClass = builder.getClass();
            // Every append step below uses this same decoded name; the parameter type given,
            // String or int, decides which overload getMethod returns.
            String methodName = StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809);
            Class[] types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -495565005, -2113731039)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7})) > 1 ? 1 : 0] = String.class;
            Method method = builderClass.getMethod(methodName, types);
            Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -495565005, -2113731039)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7})) > 1 ? 1 : 0] = tag;
            // The returned builder is kept because the next lookup starts from builder.getClass().
            builder = (StringBuilder) method.invoke(builder, args);

            String text = StringCipher.decryptBytes1(new byte[]{}, -1606632804, 1736103535);
            builderClass = builder.getClass();
            methodName = StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809);
            types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -495565005, -2113731039)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7})) > 1 ? 1 : 0] = String.class;
            method = builderClass.getMethod(methodName, types);
            args = new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -495565005, -2113731039)) > 0 ? 1 : 0];
            args[Integer.parseInt(StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7})) > 1 ? 1 : 0] = text;
            builder = (StringBuilder) method.invoke(builder, args);

            // number goes through the int-typed overload; invoke's varargs box it into a
            // one-element array, so no args array is built for this step.
            int number = this.number;
            builderClass = builder.getClass();
            methodName = StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809);
            types = new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{}, -495565005, -2113731039)) > 0 ? 1 : 0];
            types[Integer.parseInt(StringCipher.decryptBytes7(-2014764677, -989865156, 2048733741, new byte[]{-7})) > 1 ? 1 : 0] = int.class;
            builder = (StringBuilder) builderClass.getMethod(methodName, types).invoke(builder, number);

            // From here each step is written inline: a decoded text, then the next field, in order
            // first through sixth.
            text = StringCipher.decryptBytes1(new byte[]{}, 1012587796, -1826721155);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            // A field left null is passed as a null String argument to the invoked method.
            String first = this.first;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, first);
            text = StringCipher.decryptBytes2(-353735345, new byte[]{}, -503387209);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            String second = this.second;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, second);
            text = StringCipher.decryptBytes5(1750571019, new byte[]{}, 1141870023, -340415761);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            String third = this.third;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, third);
            text = StringCipher.decryptBytes4(new byte[]{}, 148447879, -802631405, -486021925);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            String fourth = this.fourth;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, fourth);
            text = StringCipher.decryptBytes8(new byte[]{}, -6405646, 1447627540, -1483372070, 1915397179);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            String fifth = this.fifth;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, fifth);
            text = StringCipher.decryptBytes2(1709311841, new byte[]{}, 559451453);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            String sixth = this.sixth;
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, sixth);
            text = StringCipher.decryptBytes10(420942580, 336356495, new byte[]{}, -2115217091, 63511566);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            // The item count comes from a no-argument list method found by another decoded name,
            // cast to Integer and unboxed, then written through the int overload.
            ArrayList<Item> items = this.items;
            int size = (Integer) items.getClass()
                    .getMethod(StringCipher.decryptBytes1(new byte[]{}, -2091163727, 2017725999)).invoke(items);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), int.class).invoke(builder, size);
            text = StringCipher.decryptBytes1(new byte[]{}, -2131281869, -668773342);
            builder = (StringBuilder) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(1744436947, 1362727646, 1274747369, new byte[]{}, -1065571809), String.class).invoke(builder, text);
            // The last step calls a no-argument method named by a different decoded string and
            // casts its result to String.
            return (String) builder.getClass()
                    .getMethod(StringCipher.decryptBytes11(359758072, -163624842, -1404963967, new byte[]{}, 511585463)).invoke(builder);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only gives the compiler the required
            // ending, and reflective failures arrive here as InvocationTargetException or
            // NoSuchMethodException themselves.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site and the cast to T is erased, so the
     * original Throwable, checked ones included, is rethrown as it is without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
