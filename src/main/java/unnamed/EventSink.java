/*
 * Callback for module events with integer flags and for key/value status updates; both methods
 * declare the reflective checked exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface EventSink {
	void onEvent(String module, String eventType, int flags) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void onStatus(String key, String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
