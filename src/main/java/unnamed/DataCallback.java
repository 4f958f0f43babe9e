/*
 * Callback that receives a message string with a byte array; implementations may throw the
 * reflection exceptions declared here.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class DataCallback {
    public abstract void handleData(String message, byte[] data) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
