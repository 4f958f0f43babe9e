package com.kt.ollehusimmanager.otaclient;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** KT's USIM library on a phone where the carrier's USIM manager service cannot be reached. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsimLibTest {

    @Test
    public void initializeReportsTheServiceUnusable() {
        final List<String> events = new ArrayList<>();
        UsimLib lib = new UsimLib();
        lib.UFIN_Initialize(RuntimeEnvironment.getApplication(), "key", true, new UFinConnection() {
            @Override public void onServiceConnected() { events.add("connected"); }
            @Override public void onServiceDisconnected() { events.add("disconnected"); }
        });
        ShadowLooper.idleMainLooper();
        assertEquals("disconnected", events.get(events.size() - 1));
        lib.UFIN_Finalize();
    }

    @Test
    public void callsWithoutServiceAnswerNotBound() {
        UsimLib lib = new UsimLib();
        assertEquals(7007L, lib.UFIN_GetCIN(new byte[4], new byte[16], new int[1]));
        assertEquals(7007L, lib.UFIN_Transmit(new byte[4], new byte[] {0, (byte) 0xB2, 1, 4}, 0, new byte[2], new int[1]));
        assertEquals(7007L, lib.UFIN_GetVersion(new StringBuilder()));
    }

    @Test
    public void asynchronousRequestWithoutServiceFailsToTheHandler() {
        final List<Integer> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override public void handleMessage(Message msg) { results.add(msg.what); }
        };
        new UsimLib().UFIN_GetUsimInfo(new byte[4], handler);
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(UsimLib.CLIENT_FAIL, (int) results.get(0));
    }
}
