/*
 * Declares two callbacks: one takes an amount, a password, an integer purpose and a list of
 * ExtendedConfigRecord, and the other takes a failure code and message.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;

public interface MileageCallback {

    void sendRequest(String amount, String password, int purpose, ArrayList<ExtendedConfigRecord> mcaAuthVOList) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void notifyFailure(String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
