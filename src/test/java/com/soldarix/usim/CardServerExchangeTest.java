package com.soldarix.usim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.fenlera.service.executer.TmoneyDiscountCardRegistExecuter;
import com.fenlera.service.executer.TmoneyLoadExecuter;
import com.fenlera.service.executer.TmoneyRecentThePayExecuter;
import com.fenlera.service.listener.OnTmoneyDiscountCardRegistListener;
import com.fenlera.service.listener.OnTmoneyLoadListener;
import com.fenlera.service.listener.OnTmoneyRecentThePayListener;
import com.soldarix.io.config.IOConfig;
import com.soldarix.io.content.IOInterface;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

/**
 * The card jobs that ask the server between card commands (load, discount registration, recent
 * use) against a scripted card (CardBalanceReadTest.ScriptedCard) and a scripted server: what the card refuses
 * reaches the listener as a failure, and the request carries the card number that the card gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CardServerExchangeTest {

    private static final String SELECT_INFO = "00" + "10" + "01" + "01" + "1010012345678901" + "0000000001" + "20200115" + "20301231"
            + "02" + "00" + "000F4240";

    /** The server's replies in order; each request is kept. */
    static class ScriptedServer implements IOInterface {
        final List<byte[]> requests = new ArrayList<>();
        final Deque<byte[]> replies = new ArrayDeque<>();

        @Override
        public byte[] read(String ip, int port, int timeout, byte[] request) {
            requests.add(request);
            return replies.poll();
        }

        @Override
        public void close() { }
    }

    private final ScriptedServer server = new ScriptedServer();
    private final List<String> reported = new ArrayList<>();

    @After
    public void serverGone() {
        IOConfig.getInstance().setIoInterface(null);
    }

    /** A reply of the given type: the 4-byte header, then the answer code and a space-filled body. */
    private void answer(String type, int bodyLen, String code) {
        byte[] reply = new byte[4 + bodyLen];
        Arrays.fill(reply, (byte) ' ');
        System.arraycopy((type + "00" + code).getBytes(), 0, reply, 0, 6);
        server.replies.add(reply);
    }

    private UsimInstance card(String... replies) {
        Context context = RuntimeEnvironment.getApplication();
        IOConfig.getInstance().setIoInterface(server);
        UsimInstance usim = ReflectionHelpers.callConstructor(UsimInstance.class,
                ReflectionHelpers.ClassParameter.from(Context.class, context));
        ReflectionHelpers.setField(usim, "iusim", new CardBalanceReadTest.ScriptedCard(context, 1, replies));
        return usim;
    }

    @Test
    public void loadTheCardRefusesIsAFailure() {
        UsimInstance usim = card(SELECT_INFO + "9000", "00" + "00002710" + String.format("%050d", 0) + "9000", "6A80",
                SELECT_INFO + "9000", "6A80");
        answer("1X", 296, "00");
        answer("2X", 196, "00");
        TmoneyLoadExecuter load = new TmoneyLoadExecuter(RuntimeEnvironment.getApplication(), "127.0.0.1", 1, 1000,
                "1", "01", "U1", "1", "1", "01", "", "", 10000, 0, "1", "");
        load.setOnTmoneyLoadListener(new OnTmoneyLoadListener() {
            @Override
            public void onTmoneyLoadSuccess(String cardNO, String userCode, int balance, int transAmt) {
                reported.add("success " + transAmt);
            }

            @Override
            public void onTmoneyLoadFail(int errorCode, String errorMessage) {
                reported.add("fail " + errorCode);
            }
        });
        load.execute(usim);

        assertEquals(2, server.requests.size());
        assertEquals(Arrays.asList("fail 500"), reported);
    }

    @Test
    public void discountRegistrationTheServerRefusesAtTheEndIsAFailure() {
        UsimInstance usim = card(SELECT_INFO + "9000", String.format("%062d", 0) + "9000", "9000", SELECT_INFO + "9000");
        answer("3U", 196, "00");
        answer("4U", 126, "99");
        TmoneyDiscountCardRegistExecuter register = new TmoneyDiscountCardRegistExecuter(RuntimeEnvironment.getApplication(),
                "127.0.0.1", 1, 1000, "1", "01", "1", "U1", "", "Kim", "", "", "20100115");
        register.setOnTmoneyDiscountCardRegistListener(new OnTmoneyDiscountCardRegistListener() {
            @Override
            public void onTmoneyDiscountCardRegistSuccess(String cardNO, String userCode, int balance) {
                reported.add("success");
            }

            @Override
            public void onTmoneyDiscountCardRegistFail(int errorCode, String errorMessage) {
                reported.add("fail " + errorCode);
            }
        });
        register.execute(usim);

        assertEquals(2, server.requests.size());
        assertEquals(Arrays.asList("fail 500"), reported);
    }

    @Test
    public void recentUseRequestCarriesTheCardNumber() {
        UsimInstance usim = card(SELECT_INFO + "9000", "00002710" + "9000", "6A83",
                String.format("%0104d", 1) + "9000", "6A83");
        TmoneyRecentThePayExecuter recent = new TmoneyRecentThePayExecuter(RuntimeEnvironment.getApplication(),
                "127.0.0.1", 1, 1000, "1", "01");
        recent.setOnTmoneyRecentThePayListener(new OnTmoneyRecentThePayListener() {
            @Override
            public void onTmoneyRecentThePaySuccess(Bundle resultBundle) {
                reported.add("success");
            }

            @Override
            public void onTmoneyRecentThePayFail(int errorCode, String errorMessage) {
                reported.add("fail " + errorCode);
            }
        });
        recent.execute(usim);

        assertEquals(1, server.requests.size());
        assertTrue(new String(server.requests.get(0)).contains("1010012345678901"));
    }
}
