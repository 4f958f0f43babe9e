package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/** The secure keypad's cipher: configured from the pad's attributes, it transforms each key's bytes. */
public interface ReflectiveCallback {
    void dispatchConfig(HashMap<String, String> metadata) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void putValue(String key, String value);

    byte[] transformBytes(byte[] content) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    byte[] transformBytesAlt(byte[] payload) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
