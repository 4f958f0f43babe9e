package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * The result of a gift-card USIM request (GiftCardExecutor): the result code, message, sequence
 * number and result value on success, an error code and message otherwise.
 */
public interface ReflectionBridge {
    void invokeWithIntArgs(String code, String message, int sequenceNo, int resultValue)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void invokeWithStringArgs(String code, String message)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
