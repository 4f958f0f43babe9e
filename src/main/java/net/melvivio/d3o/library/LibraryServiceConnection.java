/*
 * Connection used when binding to the library service: on connect it casts the binder to
 * ServiceProvider, stores the returned service in the manager, passes on the manager's callback
 * listener, and then starts service initialization. A null service is logged as an error. An
 * exception in that step is logged with a message assembled by reflective calls on a StringBuilder
 * and on the exception. Any throwable raised while logging leaves onServiceConnected unchanged
 * through rethrow. Disconnection is only logged.
 */
package net.melvivio.d3o.library;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.lang.reflect.Method;

import net.melvivio.droidx3.common.DXLog;
import net.melvivio.droidx3.manager.library.DroidXLibraryManager;

import unnamed.StringCipher;

public class LibraryServiceConnection implements ServiceConnection {
    /**
     * Manager whose service field this connection fills and whose listener it reads.
     */
    public final DroidXLibraryManager manager;

    public LibraryServiceConnection(DroidXLibraryManager manager) {
        this.manager = manager;
    }

    public void onServiceConnected(ComponentName className, IBinder binder) {
        try {
            try {
                // The cast needs a binder that implements ServiceProvider; a ClassCastException
                // goes to the catch below.
                manager.mDroidXLibraryService = ((ServiceProvider) binder).getService();
                if (this.manager.mDroidXLibraryService != null) {
                    // The listener is handed over before initializeDroidXService, so one already
                    // set on the manager is in place when initialization starts.
                    if (this.manager.mDroidXCallbackListener != null) {
                        this.manager.mDroidXLibraryService.setDXCallbackListener(this.manager.mDroidXCallbackListener);
                    }

                    this.manager.mDroidXLibraryService.initializeDroidXService();
                } else {
                    DXLog.LOGE(DroidXLibraryManager.TAG, StringDecoder.decodeString(StringCipher.decrypt(912694892, 1488869371, 1955556155, new byte[0])));
                }

            } catch (Exception e) {
                // The error message is built through reflected StringBuilder and exception calls
                String tag = DroidXLibraryManager.TAG;
                StringBuilder builder = new StringBuilder();
                // Picks argument slot 0 or 1 by testing a decoded number against 1.
                int indexArg = Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -813559847, 1912054410)) > 1 ? 1 : 0;
                String decodedText = StringDecoder.decodeString(StringCipher.decryptBytes12(1905335641, -1394285741, 1994321832, 2135162559, new byte[0]));
                Class<?> builderClass = builder.getClass();
                String reflectedName = StringCipher.decrypt(124792961, -147813424, new byte[0]);
                // Array length is 1 or 2 by a decoded number; the two slot indexes below come from
                // separate decoded tests and must land inside it.
                Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decrypt(new byte[]{22}, 1944748919, -1487124223,
                        -1625929591, -315351582)) > 1 ? 2 : 1];
                paramTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -813559847, 1912054410)) > 1 ? 1 : 0] = int.class;
                paramTypes[Integer.parseInt(StringCipher.decrypt(1123235283, new byte[]{39}, 1768339452, -451574044)) > 0 ? 1 : 0] = String.class;
                // Errors from here on are outside the inner try and reach the outer catch, which
                // rethrows them.
                Method builderMethod = builderClass.getMethod(reflectedName, paramTypes);
                Object[] callArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{22}, 1944748919, -1487124223,
                        -1625929591, -315351582)) > 1 ? 2 : 1];
                callArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -813559847, 1912054410)) > 1 ? 1 : 0] = indexArg;
                callArgs[Integer.parseInt(StringCipher.decrypt(1123235283, new byte[]{39}, 1768339452, -451574044)) > 0 ? 1 : 0] = decodedText;
                // The reflective call's result is cast to StringBuilder for the next call.
                StringBuilder builderResult = (StringBuilder) builderMethod.invoke(builder, callArgs);
                // The parameter and argument arrays both have length 0 or 1, chosen by the same
                // decoded test used for indexArg.
                String exceptionText = (String) e.getClass()
                        .getMethod(StringCipher.decrypt(111879926, 1986268613, new byte[0]),
                                new Class[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -813559847, 1912054410)) > 1 ? 1 : 0])
                        .invoke(e,
                                new Object[Integer.parseInt(StringCipher.decryptBytes1(new byte[0], -813559847, 1912054410)) > 1 ? 1 : 0]);
                Class<?> resultClass = builderResult.getClass();
                String nextName = StringCipher.decrypt(1879201713, -628770477, 1413986573, new byte[0]);
                Class<?>[] nextTypes = new Class[Integer.parseInt(StringCipher.decrypt(1123235283, new byte[]{39}, 1768339452, -451574044))
                        > 0 ? 1 : 0];
                nextTypes[0] = String.class;
                // Second call on the returned builder, with the exception text as its one String
                // argument.
                StringBuilder finalBuilder = (StringBuilder) resultClass.getMethod(nextName, nextTypes).invoke(builderResult, exceptionText);
                // The logged text is the String returned by a no-argument method on the final
                // builder.
                DXLog.LOGE(tag,
                        (String) finalBuilder.getClass()
                                .getMethod(StringCipher.decryptBytes2(1210974013, new byte[0], 1468217050))
                                .invoke(finalBuilder));
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only satisfies the compiler.
            throw rethrow(thrown);
        }
    }

    public void onServiceDisconnected(ComponentName className) {
        // The manager's service field is not cleared here.
        DXLog.LOGE(DroidXLibraryManager.TAG, StringDecoder.decodeString(StringCipher.decryptBytes1(new byte[0], -1284272566, 1293708839)));
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic casts are erased at runtime, so no cast check happens and checked exceptions
        // pass through without being declared.
        throw (T) thrown;
    }
}
