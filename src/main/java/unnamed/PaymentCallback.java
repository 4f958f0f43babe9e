package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Result of a charge or payment step run on the card: two result values and two amounts, or a result code and message. */
public interface PaymentCallback {

	void onTmoneyLoadSuccess(String resultCode, String resultMessage, int firstAmount, int secondAmount)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

	void onTmoneyLoadFail(String resultCode, String resultMessage)
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
