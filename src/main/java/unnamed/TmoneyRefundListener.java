package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Result of a card refund or account step run on the USIM: two result values and a count, or a result code and message. */
public interface TmoneyRefundListener {

	void onTmoneyRefundSuccess(String first, String second, int count)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void onTmoneyRefundFail(String resultCode, String resultMessage)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
