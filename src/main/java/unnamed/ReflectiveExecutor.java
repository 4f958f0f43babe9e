/*
 * Submits CallableTask work to a wrapped ExecutorService by looking up a one-Callable method on
 * the executor's runtime class under a StringCipher name and invoking it. Any failure, reflective
 * ones included, leaves submit through sneakyThrow unchanged, so checked exceptions reach callers
 * undeclared.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public abstract class ReflectiveExecutor implements TaskSubmitter {

    private ExecutorService executor;

    public ReflectiveExecutor(ExecutorService executor) {
        this.executor = executor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Future<T> submit(CallableTask<T> task) {
        try {
            ExecutorService executor = this.executor;
            // Only the task's Callable is handed on; the task object itself never reaches the
            // executor.
            Callable<T> callable = task.getCallable();
            Class<?> executorClass = executor.getClass();
            String methodName = StringCipher.decryptBytes4(new byte[]{},560541614,-1284212258,911796433);
            Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-2054314222,51050401,new byte[]{-57}))>0?1:0];
            parameterTypes[Integer.parseInt(StringCipher.decryptBytes6(1768458641,1351803097,new byte[]{-68},1563810499))>1?1:0] = Callable.class;
            Method method = executorClass.getMethod(methodName, parameterTypes);
            Object[] arguments = new Object[Integer.parseInt(StringCipher.decryptBytes3(-2054314222,51050401,new byte[]{-57}))>0?1:0];
            arguments[Integer.parseInt(StringCipher.decryptBytes6(1768458641,1351803097,new byte[]{-68},1563810499))<=1?0:1] = callable;
            // The invoke result is cast unchecked to Future<T>; an exception thrown by the target
            // arrives wrapped in InvocationTargetException, which is rethrown as is rather than
            // unwrapped.
            return (Future<T>) method.invoke(executor, arguments);
        } catch (Throwable throwable) {
            // The throw keyword satisfies the compiler; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it or declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
