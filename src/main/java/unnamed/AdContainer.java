/*
 * Declares an entry named by getKey that can be reset, given a string value through apply and
 * committed; each of those three may throw the listed reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface AdContainer {
    String getKey();
    void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void apply(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    void commit() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
