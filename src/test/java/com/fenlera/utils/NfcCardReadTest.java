package com.fenlera.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;

import com.soldarix.util.ByteUtils;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.util.ReflectionHelpers;

/**
 * A plastic card held to the phone (NFCHelper): a card that answers 61xx gets GET RESPONSE for the pending bytes,
 * the record reads go on to the twentieth record, as the first-commit NFC and USIM reads do, and a charge keeps one
 * card session from INIT LOAD to the server's LOAD, handing on the card's answer for the load result (TmoneyLoadExecuter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = NfcCardReadTest.ScriptedIsoDep.class)
public class NfcCardReadTest {

    /** The card's answers, in order, to whichever IsoDep the helper opens. */
    @Implements(IsoDep.class)
    public static class ScriptedIsoDep extends ShadowIsoDep {
        static final Deque<String> replies = new ArrayDeque<>();
        static final List<String> sent = new ArrayList<>();

        @Implementation
        @Override
        protected byte[] transceive(byte[] data) {
            sent.add(ByteUtils.toHexString(data));
            String reply = replies.poll();
            byte[] b = new byte[reply.length() / 2];
            for (int i = 0; i < b.length; i++) {
                b[i] = (byte) Integer.parseInt(reply.substring(2 * i, 2 * i + 2), 16);
            }
            return b;
        }

        @Implementation
        @Override
        protected void connect() throws java.io.IOException {
            sent.add("CONNECT");
            super.connect();
        }

        @Implementation
        @Override
        protected void close() {
            sent.add("CLOSE"); // a close reconnects the card, which resets it
            super.close();
        }
    }

    private static final String SELECT_INFO = "00" + "10" + "01" + "01" + "1010012345678901" + "0000000001" + "20200115" + "20301231"
            + "02" + "00" + "000F4240";

    private static void holdCard(String... replies) {
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        Tag card = ReflectionHelpers.callStaticMethod(Tag.class, "createMockTag",
                ReflectionHelpers.ClassParameter.from(byte[].class, new byte[]{1, 2, 3, 4}),
                ReflectionHelpers.ClassParameter.from(int[].class, new int[]{3}), // ISO-DEP
                ReflectionHelpers.ClassParameter.from(Bundle[].class, new Bundle[]{new Bundle()}),
                ReflectionHelpers.ClassParameter.from(long.class, 1L));
        NFCHelper.intentCheck(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, card));
        ScriptedIsoDep.sent.clear();
        ScriptedIsoDep.replies.clear();
        for (String reply : replies) {
            ScriptedIsoDep.replies.add(reply);
        }
    }

    @After
    public void cardGone() {
        ReflectionHelpers.setStaticField(NFCHelper.class, "sTag", null);
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void pendingAnswerIsFetchedWithGetResponse() {
        holdCard("6120", SELECT_INFO + "9000", "00002710" + "9000");
        NFCHelper.CardInfo info = NFCHelper.info().blockingGet();

        assertEquals("00C0000020", ScriptedIsoDep.sent.get(2));
        assertEquals("1010012345678901", info.cardNo);
        assertEquals(10000, info.balance);
    }

    @Test
    public void transactionReadGoesOnToTheTwentiethRecord() {
        String[] replies = new String[23];
        replies[0] = SELECT_INFO + "9000";
        for (int i = 1; i <= 21; i++) {
            replies[i] = String.format("%0104X", i) + "9000"; // a 52-byte record
        }
        replies[22] = "6A83";
        holdCard(replies);

        assertEquals(20, NFCHelper.transList().blockingGet().size());
    }

    @Test
    public void chargeKeepsOneCardSessionAndHandsOnARefusedLoad() {
        holdCard(SELECT_INFO + "9000", String.format("%060d", 1) + "9000", "6A80"); // INIT LOAD answers 30 bytes
        Bundle charge = NFCHelper.initLoad("", 10000).blockingGet();
        charge.putString("LOAD_APDU", "904200001000000000000000000000000000000000"); // the server's answer to TMCR0009
        NFCHelper.load(charge).blockingGet();

        assertEquals("CONNECT", ScriptedIsoDep.sent.get(0));
        assertEquals("CLOSE", ScriptedIsoDep.sent.get(4)); // after SELECT, INIT LOAD and LOAD
        assertEquals("6A80", charge.getString("APDU_RES_LOAD_CHIP"));
    }

    @Test
    public void refusedUnloadIsHandedOnToTheUnloadResult() {
        holdCard(SELECT_INFO + "9000", "00002710" + "9000", String.format("%060d", 1) + "9000", "6A80");
        Bundle unload = NFCHelper.initUnload(new Bundle()).blockingGet();
        unload.putString("UNLOAD_APDU", "904400001000000000000000000000000000000000");
        NFCHelper.unLoad(unload).blockingGet();
        assertEquals("6A80", unload.getString("APDU_RES_UNLOAD_CHIP"));
    }
}
