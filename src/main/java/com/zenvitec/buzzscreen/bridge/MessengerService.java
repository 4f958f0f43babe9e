/*
 * Bound Android service that exposes a Messenger backed by a MsgRequestHandler, so binding clients
 * get a binder and send Messages that the handler processes. onCreate must build the handler and
 * messenger before onBind reads messenger. onBind gets the IBinder through a reflective
 * no-argument call on the Messenger. Apart from that, the lifecycle callbacks only log through
 * LogHelper.d and delegate to super.
 */
package com.zenvitec.buzzscreen.bridge;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.Messenger;

import com.cyvinix.const_;

public class MessengerService extends Service {
    private static final String TAG = "MessengerService";
    private Messenger messenger;
    private MsgRequestHandler handler;

    @Override
    public IBinder onBind(Intent intent) {
        try {
            LogHelper.d(TAG, const_.S1(2986));
            // messenger is null until onCreate runs; the service lifecycle calls onCreate before
            // onBind, so getClass does not meet a null here.
            Messenger currentMessenger = messenger;
            Class messengerClass = currentMessenger.getClass();
            String lengthValue = const_.S1(2987);
            Class[] paramTypes = new Class[Integer.parseInt(lengthValue) > 1 ? 1 : 0];
            return (IBinder) messengerClass.getMethod(const_.S1(2988), paramTypes)
                    .invoke(currentMessenger, new Object[Integer.parseInt(lengthValue) > 1 ? 1 : 0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onCreate() {
        LogHelper.d(TAG, const_.S1(2989));
        handler = new MsgRequestHandler();
        // The no-argument Handler constructor binds to the Looper of the thread running onCreate,
        // so incoming messages are handled on that thread.
        messenger = new Messenger(handler);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        LogHelper.d(TAG, const_.S1(2990));
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Returns the superclass result, so onUnbind's return value keeps the framework default.
        LogHelper.d(TAG, const_.S1(2991));
        return super.onUnbind(intent);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
