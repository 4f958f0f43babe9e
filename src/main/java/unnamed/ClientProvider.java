/*
 * Builds one TrdrClient on a background thread and lets callers use it once it exists. getInstance
 * creates the single ClientProvider under a lock, and the constructor starts building the client
 * at once. submit2 and query then go through awaitClient, which waits at most 500 ms and returns
 * null if no client is ready, so those calls do nothing or return null. Before returning null, a
 * failure while waiting is passed to a static three-argument method that is looked up by
 * reflection.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ClientProvider {

    /**
     * Shared by every caller of getInstance and assigned once, inside the synchronized block.
     */
    private static ClientProvider instance;
    /**
     * A timed-out get does not cancel this future, so a later call can still receive the client
     * once its construction finishes.
     */
    private final Future<TrdrClient> clientFuture;
    private static final String EMPTY = "";

    private ClientProvider(final Context context){
        // The client constructor runs off the calling thread, so a slow build does not hold up
        // getInstance. An exception thrown by the constructor reaches awaitClient later as an
        // ExecutionException from get.
        clientFuture = Executors.newSingleThreadExecutor().submit(new Callable<TrdrClient>(){
                                                                      @Override
                                                                      public TrdrClient call() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                                                                          return awaitClient();
                                                                      }
                                                                      public TrdrClient awaitClient() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
                                                                              return new TrdrClient(context);
                                                                      }
                                                                  }
        );
    }

        @Nullable
        private TrdrClient awaitClient() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            try {
                // Each call waits afresh for up to 500 ms. Once the future has completed, get
                // returns the same client straight away.
                return clientFuture.get(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                String label = EMPTY;
                String text = StringCipher.decryptBytes10(-174116974, 1745810441, new byte[]{}, -1206590005, 107785945);
                // The method that receives the failure is found by decoded class and method names.
                // Its parameter types are two Strings and a Throwable, and the array size and each
                // slot index come from integers parsed from decoded strings.
                Class<?> targetClass = Class.forName(StringCipher.decryptBytes6(767695321, 82456785, new byte[]{}, 1782004934));
                String methodName = StringCipher.decryptBytes2(1567031202, new byte[]{86}, 1316382997);
                Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{117}, 773619691, -1839654059, 1915133084))
                        > 2 ? 3 : 2];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes9(1077328307, new byte[]{46}, 168630581, -32799412, 524754141)) > 1 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes6(902853617, 2006838865, new byte[]{}, 607569114)) > 0 ? 1 : 0] = String.class;
                paramTypes[Integer.parseInt(StringCipher.decryptBytes2(-1654099435, new byte[]{49}, -747198967)) > 1 ? 2 : 1] = Throwable.class;
                Method method = targetClass.getMethod(methodName, paramTypes);
                Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{117}, 773619691, -1839654059, 1915133084))
                        > 4 ? 4 : 3];
                args[Integer.parseInt(StringCipher.decryptBytes9(1077328307, new byte[]{46}, 168630581, -32799412, 524754141)) > 1 ? 1 : 0] = label;
                args[Integer.parseInt(StringCipher.decryptBytes6(902853617, 2006838865, new byte[]{}, 607569114)) > 0 ? 1 : 0] = text;
                // The arguments use the same slot indexes as the parameter types: the empty label,
                // the decoded text and the caught exception. The invoke result is cast to Integer,
                // unboxed and discarded, and exceptions from this lookup propagate as declared.
                args[Integer.parseInt(StringCipher.decryptBytes2(-1654099435, new byte[]{49}, -747198967)) > 1 ? 2 : 1] = e;
                ((Integer) method.invoke(null, args)).intValue();
                // Null signals to submit2 and query that the client was not available in time.
                return null;
            }
        }

        public static ClientProvider getInstance(Context context) {
            try {
                if (instance == null) {
                    // The object used both as the lock and as the constructor argument is the
                    // result of a no-argument method, found by a decoded name and invoked on the
                    // given context.
                    Context appContext = (Context) context
                            .getClass()
                            .getMethod(StringCipher.decryptBytes12(-2028489660, 2015929232, -1942361945, -1594887777, new byte[]{}),
                                    new Class[Integer.parseInt(StringCipher.decryptBytes9(1077328307, new byte[]{46}, 168630581, -32799412, 524754141)) > 1 ? 1 : 0])
                            .invoke(context,
                                    new Object[Integer.parseInt(StringCipher.decryptBytes9(1077328307, new byte[]{46}, 168630581, -32799412, 524754141)) <= 1 ? 0 : 1]);
                    // The second null check inside the lock means only the first caller to get
                    // here constructs the provider. Callers that find an instance already set skip
                    // the lock and the reflective lookup.
                    synchronized (appContext) {
                        if (instance == null) {
                            instance = new ClientProvider(appContext);
                        }
                    }
                }

                return instance;
            } catch (Throwable throwable) {
                // Any failure, including checked reflection exceptions, leaves unwrapped through
                // rethrow.
                throw rethrow(throwable);
            }
        }

        public void submit2(String value) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            TrdrClient client = this.awaitClient();
            // A null client means it was not ready within the wait, so the value is dropped
            // without an error.
            if (client != null) {
                client.submit2(value);
            }
        }

        @Nullable
        public String query(String serialNumber) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
            TrdrClient client = this.awaitClient();
            // Null is returned both when the client is unavailable and when the client's own query
            // returns null.
            return client == null ? null : client.query(serialNumber);
        }

        // Rethrows any throwable, checked or not, without wrapping it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

}
