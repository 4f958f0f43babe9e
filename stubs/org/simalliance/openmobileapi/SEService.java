package org.simalliance.openmobileapi;

import android.content.Context;
import android.os.Handler;

/**
 * Stand-in for the SIM Alliance Open Mobile API (org.simalliance.openmobileapi), which the
 * device's smartcard service provides and no registry serves. It answers as a device with no
 * secure element: the service connects, and it has no reader.
 */
public class SEService {

    public interface CallBack {
        void serviceConnected(SEService service);
    }

    private boolean connected;

    public SEService(Context context, final CallBack listener) {
        // the binding reports back on the main thread, as a bound service would
        new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                connected = true;
                if (listener != null) {
                    listener.serviceConnected(SEService.this);
                }
            }
        });
    }

    public Reader[] getReaders() {
        if (!connected) {
            throw new IllegalStateException("not connected");
        }
        return new Reader[0];
    }

    public void shutdown() {
        connected = false;
    }
}
