package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * The result of a T-money gift sent from the USIM: the result code, remaining money and the
 * balance before and after on success, an error code and message otherwise.
 */
public interface OnTmoneyUsimServicsInsertListener {
    void onTmoneyGiftSendSuccess(String resultCode, String remainMoney, int beforeBalance, int afterBalance);

    void onTmoneyGiftSendFail(String code, String message)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
