/*
 * Abstract base for listeners over one SerializableModel subtype: subclasses name that type
 * through getType and handle events in process, while accepts gives an answer computed without
 * looking at the event.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public abstract class EventListener2<T extends SerializableModel> {

    public boolean accepts(T event) {
        // The result depends only on a decoded constant compared with zero, so every event gets
        // the same answer.
        return Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-101}, -1688779349, -1109718153, -2043258108)) > 0;
    }

    public abstract void process(T event) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract Class<T> getType();
}
