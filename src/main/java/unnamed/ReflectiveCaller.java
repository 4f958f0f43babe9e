/*
 * Three callbacks that take an int, an int with a String, or a String. Each declares reflective
 * checked exceptions, so implementations can use reflection without wrapping.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveCaller {
    void callWithInt(int val)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void callWithIntAndString(int val, String val2)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void callWithString(String val2)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
