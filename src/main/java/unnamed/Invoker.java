/*
 * Declares two callbacks; execute may propagate reflection lookup and invocation exceptions.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public interface Invoker {

    void onBegin();

    void execute() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
}
