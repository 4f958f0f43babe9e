package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Result of a USIM balance read: session ids, balance, the card's header and record, or an error code and message. */
public interface MenuHost {

	void onUsimSuccess(String what, String code, int balance, CardHeader card, DeviceRecord record)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void onUsimError(String what, String summary)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
