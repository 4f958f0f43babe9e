/*
 * Turns a doInBackground implementation into a Callable and sends its outcome to an
 * ObserverAdapter on the main thread. The calling thread runs onStart, onPreExecute and
 * doInBackground, and keeps any exception. It then posts a Runnable to the main-looper Handler,
 * which delivers either subscribe(HttpError) or emit(data), and always calls a method on a
 * CountDownLatch when it finishes. The calling thread then calls a second method on the latch
 * before it runs onPostExecute and onStop and returns the data.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public abstract class CallableTask<T> {
    /**
     * A single static Handler on the main looper is shared by every task, so all callbacks are
     * delivered on the UI thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * This is null when the no-argument constructor is used; every callback call below is guarded
     * against that.
     */
    final ObserverAdapter<T> callback;
    /**
     * The Callable is created once per instance, so each getCallable call returns the same object,
     * and all its state lives in local variables of call.
     */
    private final Callable<T> callable = new Callable<T>() {
        @Override
        public T call() throws Exception {
            T data = null;
            Exception error = null;
            
            try {
                if (callback != null) {
                    callback.onStart();
                }
                onPreExecute();
                // Any exception from onStart, onPreExecute or doInBackground ends up in error, and
                // data then stays null.
                data = doInBackground();
            } catch (Exception e) {
                error = e;
            }

            // The latch count is 1 or 0, depending on a number parsed out of a decoded string.
            CountDownLatch latch = new CountDownLatch(Integer.parseInt(StringCipher.decryptBytes11(-1674014115, -425875377, 405263644, new byte[]{0x47}, 297496606)) > 0 ? 1 : 0);
            
            // runnable 변수인 data와 error를 final 변수로 복사 (데이터 고정)
            final Exception finalError = error;
            final T finalData = data;

            Handler handler = mainHandler;
            Class<?> cls = handler.getClass();
            
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        try {
                            // An early return here still runs the finally block, so the latch
                            // method is called even when there is no callback.
                            if (callback == null) {
                                return;
                            }
                            
                            if (finalError != null) {
                                HttpError httpError = null;
                                // 예외 타입에 따른 HttpError 생성
                                if (finalError instanceof ApduException) {
                                    ApduException apiErr = (ApduException) finalError;
                                    httpError = new HttpError(apiErr);
                                } else {
                                    httpError = new HttpError(finalError);
                                }
                                callback.subscribe(httpError);
                            } else {
                                callback.emit(finalData);
                            }
                        } finally {
                            // latch 해제
                            CountDownLatch localLatch = latch;
                            Class<?> latchCls = localLatch.getClass();
                            // The latch method name, the length of its parameter array and the
                            // choice of argument array all come from decoded values.
                            Method m = latchCls.getMethod(StringCipher.decryptBytes7(1977194200, 1215729915, -2064861280, new byte[]{}), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{(byte) 0xDB}, 326885034, 1913567738, -1907474399)) > 1 ? 1 : 0]);
                            boolean check = (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{(byte) 0xDB}, 326885034, 1913567738, -1907474399)) > 1);
                            if (check) {
                                m.invoke(localLatch, new Object[1]);
                            } else {
                                m.invoke(localLatch, new Object[0]);
                            }
                        }
                    } catch (Throwable t) {
                        // Any Throwable, including reflection failures from the finally block, is
                        // rethrown unchecked from run without wrapping.
                        throw sneakyThrow(t);
                    }
                }

                // 검사 예외를 감싸지 않고 그대로 다시 던진다
                @SuppressWarnings("unchecked")
                private <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
                    throw (E) thrown;
                }
            };

            Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes11(-1674014115, -425875377, 405263644, new byte[]{0x47}, 297496606)) > 0 ? 1 : 0];
            paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{0x76}, 1708914673, 908431213, -907749301)) > 1 ? 1 : 0] = Runnable.class;
            // The Handler method is looked up with a single Runnable parameter and invoked with
            // the Runnable, and its Boolean result is unboxed into res.
            Method method = cls.getMethod(StringCipher.decryptBytes9(629602907, new byte[]{}, 181910864, -1676027484, 1666284797), paramTypes);
            Object[] methodParams = new Object[Integer.parseInt(StringCipher.decryptBytes11(-1674014115, -425875377, 405263644, new byte[]{0x47}, 297496606))>0?1:0];
            methodParams[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{0x76}, 1708914673, 908431213, -907749301))>1?1:0] = runnable;
            boolean res = (Boolean)method.invoke(handler, methodParams);

            Class<?> latchCls2 = latch.getClass();
            // A second latch method, named by a different decoded string, runs on the calling
            // thread after the Runnable is handed to the Handler; onPostExecute and onStop run
            // only after it returns.
            Method method2 = latchCls2.getMethod(StringCipher.decryptBytes10(-996640562, -912576169, new byte[]{}, -961699693, 532398273), new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{0x76}, 1708914673, 908431213, -907749301)) > 1 ? 1 : 0]);
            Object[] params2 = null;
            boolean check2 = (Integer.parseInt(StringCipher.decryptBytes4(new byte[]{0x76}, 1708914673, 908431213, -907749301)) > 1);
            if (check2) {
                params2 = new Object[1];
            } else {
                params2 = new Object[0];
            }
            method2.invoke(latch, params2);

            onPostExecute();
            
            if (callback != null) {
                callback.onStop();
            }
            // When doInBackground failed, this returns null; the error reaches the caller only
            // through callback.subscribe.
            return data;
        }
    };

    public CallableTask() {
        this.callback = null;
    }

    public CallableTask(ObserverAdapter<T> callback) {
        this.callback = callback;
    }

    public void onPreExecute() {
    }

    public void onPostExecute() {
    }

    public abstract T doInBackground() throws Exception;

    public final Callable<T> getCallable() {
        return callable;
    }
}
