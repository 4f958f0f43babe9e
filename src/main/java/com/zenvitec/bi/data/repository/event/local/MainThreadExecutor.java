/*
 * Executor that hands each command to a Handler on the main looper through a reflectively called
 * method, so commands run on the main thread.
 */
package com.zenvitec.bi.data.repository.event.local;

import android.os.Handler;
import android.os.Looper;

import com.cyvinix.const_;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    /**
     * The Handler is bound to the main looper when the instance is created, so it may be
     * constructed on any thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        try {
            Handler handler = this.handler;
            // Reflective call whose method name and array bounds come from const_ lookups
            Class handlerClass = handler.getClass();
            String lengthValue = const_.S1(531);
            // The arrays get one slot when lengthValue parses above 0. The slot is index 1 when
            // indexValue exceeds 1, else 0, and holds Runnable.class and the command.
            Class[] parameterTypes = new Class[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            String indexValue = const_.S1(532);
            parameterTypes[Integer.parseInt(indexValue) > 1 ? 1 : 0] = Runnable.class;
            Method method = handlerClass.getMethod(const_.S1(533), parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(lengthValue) > 0 ? 1 : 0];
            arguments[Integer.parseInt(indexValue) > 1 ? 1 : 0] = command;
            ((Boolean) method.invoke(handler, arguments)).booleanValue();
        } catch (Throwable throwable) {
            // A failure from the handler method is rethrown wrapped in InvocationTargetException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
