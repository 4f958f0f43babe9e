package com.milevo.payapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The Payco client: a request, the callback registration and the answer cross the binder through the proxies. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IPaycoAidlServiceTest {

    private final List<String> calls = new ArrayList<>();
    private IPaycoAidlServiceCallback registered;

    private final IPaycoAidlService.Stub service = new IPaycoAidlService.Stub() {
        @Override public boolean registerCallback(IPaycoAidlServiceCallback cb) { registered = cb; return cb != null; }
        @Override public void requestPayco(Bundle bundle) { calls.add("request " + (bundle == null ? null : bundle.getString("amount"))); }
        @Override public void unregisterCallback(IPaycoAidlServiceCallback cb) { calls.add("unregister"); }
    };

    private final IPaycoAidlServiceCallback.Stub callback = new IPaycoAidlServiceCallback.Stub() {
        @Override public void onPaycoResponse(int requestNo, String result, Bundle payload) {
            calls.add("response " + requestNo + " " + result + " " + (payload == null ? null : payload.getString("approval")));
        }
    };

    /** A binder of another process: it only forwards the transaction to the local stub. */
    private static Binder remote(final Binder local) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return local.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void requestAndCallbackCrossTheBinder() throws RemoteException {
        IPaycoAidlService proxy = IPaycoAidlService.Stub.asInterface(remote(service));
        assertNotSame(service, proxy);
        Bundle request = new Bundle();
        request.putString("amount", "5000");
        proxy.requestPayco(request);
        proxy.requestPayco(null);
        assertTrue(proxy.registerCallback(IPaycoAidlServiceCallback.Stub.asInterface(remote(callback))));
        proxy.unregisterCallback(null);
        assertEquals("request 5000", calls.get(0));
        assertEquals("request null", calls.get(1));
        assertEquals("unregister", calls.get(2));

        Bundle payload = new Bundle();
        payload.putString("approval", "A1");
        registered.onPaycoResponse(7, "0000", payload);
        assertEquals("response 7 0000 A1", calls.get(3));
    }
}
