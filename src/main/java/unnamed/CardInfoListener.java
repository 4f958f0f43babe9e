package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * The card-info result of a USIM read (the executers' counterpart of
 * com.fenlera.service.listener.OnTmoneyInfoListener): the card number, user code and balance on
 * success, an error code and message otherwise.
 */
public interface CardInfoListener {
    void onInfoSuccess(String cardNo, String userCode, int balance)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void onInfoFailure(String errorCode, String errorMessage)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
