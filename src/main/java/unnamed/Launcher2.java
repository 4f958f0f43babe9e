package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Result of a card base-information read: the card's two key parts and status, or an error code and message. */
public interface Launcher2 {

	void setProperty(String result, String payload, int id)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void removeProperty(String result, String message)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
