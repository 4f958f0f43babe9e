package unnamed;

import java.lang.reflect.InvocationTargetException;

/**
 * The result of an online purchase from the transit card (UsimExecuterManager.executeRequestQ):
 * the balances before and after on success, an error code and message otherwise.
 */
public interface EventListener3 {

    void onEventRecorded(String cardNo, String userCode, int beforeBalance, int afterBalance);

    void onLog(String code, String msg) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
