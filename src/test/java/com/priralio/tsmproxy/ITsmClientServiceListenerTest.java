package com.priralio.tsmproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.app.Application;
import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.priralio.usimlib.TsmResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The TSM agent's callbacks, marshalled by the proxy and read back by the stub. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ITsmClientServiceListenerTest {

    private final List<String> calls = new ArrayList<>();

    private final ITsmClientServiceListener.$Stub stub = new ITsmClientServiceListener.$Stub() {
        @Override public void onAgentStateProgressChanged(String agentId, String progress) { calls.add("agent " + agentId + " " + progress); }
        @Override public void onError(String agentId, String errorCode, String errorMessage) { calls.add("error " + agentId + " " + errorCode + " " + errorMessage); }
        @Override public void onProgressChanged(String agentId, String progress) { calls.add("progress " + agentId + " " + progress); }
        @Override public void onRequestDeviceId(String data) { calls.add("deviceId " + data); }
        @Override public void onRequestImei(String data) { calls.add("imei " + data); }
        @Override public void onRequestMeid(String data) { calls.add("meid " + data); }
        @Override public void onRequestSerial(String data) { calls.add("serial " + data); }
        @Override public void onRequestSimSerialNumber(String data) { calls.add("sim " + data); }
        @Override public void onRequestState(int state) { calls.add("state " + state); }
        @Override public void onRequestStopped(TsmResponse response) { calls.add("stopped " + response); }
        @Override public void onRequestSubscriberId(String data) { calls.add("subscriber " + data); }
        @Override public void onSEServiceConnected() { calls.add("connected"); }
    };

    /** A binder of another process: it only forwards the transaction to the stub. */
    private ITsmClientServiceListener remote() {
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return stub.transact(code, data, reply, flags);
            }
        };
        return ITsmClientServiceListener.$Stub.asInterface(remote);
    }

    @Test
    public void callsCrossTheBinderInOrderWithTheirArguments() throws RemoteException {
        ITsmClientServiceListener proxy = remote();
        assertNotSame(stub, proxy);
        proxy.onError("agent1", "E01", "no card");
        proxy.onRequestState(2001);
        proxy.onRequestImei(null);
        proxy.onRequestStopped(null);
        proxy.onSEServiceConnected();
        assertEquals("error agent1 E01 no card", calls.get(0));
        assertEquals("state 2001", calls.get(1));
        assertEquals("imei null", calls.get(2));
        assertEquals("stopped null", calls.get(3));
        assertEquals("connected", calls.get(4));
    }
}
