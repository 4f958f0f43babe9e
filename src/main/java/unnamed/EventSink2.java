/*
 * Declares a receiver for named events with string-to-string parameter maps, reached through four
 * entry points plus a user id setter; recordEvent, sendEvent and flushEvent may throw the listed
 * reflection exceptions, while reportEvent declares none.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public interface EventSink2 {
    void recordEvent(String eventName, Map<String, String> params) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void reportEvent(String eventName, Map<String, String> params);

    void sendEvent(String eventName, Map<String, String> params) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void flushEvent(String eventName, Map<String, String> params) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void setUserId(String userId);
}
