/*
 * Declares a sink that takes either a raw byte array or a name/value string pair, each possibly
 * throwing reflection exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface RecordWriter {
    void writeBytes(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void writePair(String name, String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
