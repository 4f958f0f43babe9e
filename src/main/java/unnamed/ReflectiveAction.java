package unnamed;

import java.lang.reflect.InvocationTargetException;

/** The answer of an OTA issue, re-issue or alias request (TaskSubmitter2): done, or failed with a status and message. */
public interface ReflectiveAction {
    void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;

    void executeWith(int status, String message)
            throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
