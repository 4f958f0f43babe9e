package unnamed;

import com.fenlera.service.listener.OnTmoneyCheckListener;

import java.lang.reflect.InvocationTargetException;

/**
 * The T-money applet check answer as the intro and OTA screens take it: success hands on the
 * applet's SW code, version, life cycle, alias, card number and user code (with true, the check
 * passed); failure the error code as text, its message and the SW code.
 */
public abstract class ReflectiveInvoker implements OnTmoneyCheckListener {

    public abstract void dispatchWithFlag(String swCode, int version, String lifeCycle, String alias, String cardNo,
            String userCode, boolean isEnable)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    public abstract void dispatchStrings(String errorCode, String message, String swCode)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    @Override
    public void onTmoneyCheckSuccess(String swCode, int version, String lifeCycle, String alias, String cardNo, String userCode) {
        try {
            dispatchWithFlag(swCode, version, lifeCycle, alias, cardNo, userCode, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onTmoneyCheckFail(int errorCode, String message, String swCode) {
        try {
            dispatchStrings(String.valueOf(errorCode), message, swCode);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
